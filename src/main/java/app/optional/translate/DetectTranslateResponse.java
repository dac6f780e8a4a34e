/*
 * Reply shape: status code, message, and data holding Boolean results.
 */
package app.optional.translate;

import java.util.List;

public record DetectTranslateResponse(int code, String msg, Data data) {
  public record Data(List<Boolean> results) {}
}
