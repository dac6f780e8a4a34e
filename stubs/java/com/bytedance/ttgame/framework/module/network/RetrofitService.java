// Stand-in for the host SDK framework.
package com.bytedance.ttgame.framework.module.network;

import com.bytedance.retrofit2.Retrofit;

public final class RetrofitService implements IRetrofitService {
  @Override
  public Retrofit createNewRetrofit(String baseUrl) {
    return new Retrofit(baseUrl);
  }
}
