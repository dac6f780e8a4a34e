// Stand-in for the host SDK's HTTP client.
package com.bytedance.retrofit2;

import com.bytedance.retrofit2.http.Field;
import com.bytedance.retrofit2.http.POST;
import com.google.gson.Gson;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.StringJoiner;

public final class Retrofit {
  private static final HttpClient CLIENT = HttpClient.newHttpClient();
  private static final Gson GSON = new Gson();
  private final String baseUrl;

  public Retrofit(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  @SuppressWarnings("unchecked")
  public <T> T create(Class<T> api) {
    // This stub accepts @Field without @FormUrlEncoded and sends a null argument as the text
    // "null", unlike Retrofit, which rejects @Field without form encoding and skips null fields.
    return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[] {api}, (proxy, method, args) -> {
      StringJoiner form = new StringJoiner("&");
      Annotation[][] annotations = method.getParameterAnnotations();
      for (int i = 0; i < annotations.length; i++) {
        for (Annotation annotation : annotations[i]) {
          if (annotation instanceof Field field) {
            form.add(encode(field.value()) + "=" + encode(String.valueOf(args[i])));
          }
        }
      }
      HttpRequest request = HttpRequest.newBuilder(URI.create(baseUrl + method.getAnnotation(POST.class).value()))
          .header("Content-Type", "application/x-www-form-urlencoded")
          .POST(HttpRequest.BodyPublishers.ofString(form.toString()))
          .build();
      Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
      return new HttpCall<>(request, type);
    });
  }

  private static String encode(String value) {
    return URLEncoder.encode(value, StandardCharsets.UTF_8);
  }

  private record HttpCall<T>(HttpRequest request, Type type) implements Call<T> {
    @Override
    public void enqueue(Callback<T> callback) {
      CLIENT.sendAsync(request, HttpResponse.BodyHandlers.ofString()).whenComplete((response, error) -> {
        T body;
        try {
          if (error != null) throw error;
          body = Objects.requireNonNull(GSON.fromJson(response.body(), type), "empty body");
        } catch (Throwable t) {
          callback.onFailure(this, t);
          return;
        }
        callback.onResponse(this, new SsResponse<>(response.statusCode(), body));
      });
    }
  }
}
