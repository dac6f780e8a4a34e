// Stand-in for the host SDK framework.
package com.bytedance.ttgame.core;

public final class SdkEngineService implements ISdkEngineService {
  @Override
  public String getLanguage() {
    return System.getProperty("sdk.language", "en");
  }
}
