// Stand-in for the host SDK framework.
package com.bytedance.ttgame.core;

public interface ISdkEngineService {
  String getLanguage();
}
