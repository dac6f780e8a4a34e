// Stand-in for the host SDK's HTTP client.
package com.bytedance.retrofit2;

public record SsResponse<T>(int status, T body) {
  public boolean isSuccessful() {
    return status >= 200 && status < 300;
  }
}
