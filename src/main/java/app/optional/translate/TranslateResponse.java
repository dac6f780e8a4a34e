/*
 * Translation reply shape: code, message, and text pairs whose origin_text and target_text JSON
 * keys Gson maps via @SerializedName.
 */
package app.optional.translate;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public record TranslateResponse(int code, String msg, Data data) {
  public record Data(List<Translation> translations) {}

  public record Translation(
      @SerializedName("origin_text") String originText,
      @SerializedName("target_text") String targetText) {}
}
