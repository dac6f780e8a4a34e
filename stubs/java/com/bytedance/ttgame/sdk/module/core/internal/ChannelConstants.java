// Stand-in for the host SDK framework.
package com.bytedance.ttgame.sdk.module.core.internal;

public final class ChannelConstants {
  public static final String GSDK_SERVER_URL =
      System.getProperty("sdk.server.url", "http://localhost:8080/");
}
