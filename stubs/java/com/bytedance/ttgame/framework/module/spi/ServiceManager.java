// Stand-in for the host SDK framework.
package com.bytedance.ttgame.framework.module.spi;

import java.util.ServiceLoader;

public final class ServiceManager {
  private static final ServiceManager INSTANCE = new ServiceManager();

  public static ServiceManager get() {
    return INSTANCE;
  }

  public <T> T getService(Class<T> type) {
    return ServiceLoader.load(type).findFirst().orElseThrow();
  }
}
