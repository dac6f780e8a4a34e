// Stand-in for the host SDK framework.
package com.bytedance.ttgame.framework.module.spi;

public interface IService {}
