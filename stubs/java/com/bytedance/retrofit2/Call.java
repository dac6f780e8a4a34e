// Stand-in for the host SDK's HTTP client.
package com.bytedance.retrofit2;

public interface Call<T> {
  void enqueue(Callback<T> callback);
}
