/*
 * Turns a Volley error into a status code, a readable message, a wrapping exception, or yes/no
 * checks on the HTTP status. getMessage does most of the work: it decodes the response body using
 * the charset from the headers, then puts a fixed sentence chosen by status code in front of it.
 * getException wraps that message. Every method first handles a null error, or an error with no
 * networkResponse, meaning no HTTP reply was received, and does not dereference it.
 */
package com.dranetec.lib.internal.common.network;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

/**
 * Methods for extracting network error messages from {@link com.android.volley.VolleyError}s.
 */
public class NetworkErrorUtil {
  private static final String TAG = NetworkErrorUtil.class.getSimpleName();

  public static int getErrorCode(VolleyError volleyError) {
    // With no error or no HTTP reply there is no real status, so a fixed code is returned instead
    // of throwing.
    if (volleyError == null || volleyError.networkResponse == null) {
      // Unknown error code
      return 151;
    }

    return volleyError.networkResponse.statusCode;
  }

  public static String getMessage(VolleyError volleyError) {
    // This default is returned when there is no response, and also when the status has no case
    // below. A 409, for example, returns only this text, without the body.
    String errorMessage = "Something went wrong. Try again later";
    // Starts empty, so if decoding fails the body part of the message is blank.
    String message = "";

    if (volleyError == null || volleyError.networkResponse == null)
      return errorMessage;

    try {
      // HttpHeaderParser.parseCharset falls back to ISO-8859-1 when Content-Type names no charset.
      message = new String(volleyError.networkResponse.data,
              HttpHeaderParser.parseCharset(volleyError.networkResponse.headers));
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }

    // Each message has the form code, colon, sentence, space, body. For example, a 404 with body
    // {"detail":"x"} gives "404: Not Found: The resource does not exist. {"detail":"x"}".
    switch(volleyError.networkResponse.statusCode) {
      case 429:
        errorMessage = volleyError.networkResponse.statusCode + ": You have hit the rate limit for your account. " + message;
        break;
      case 408:
        errorMessage = volleyError.networkResponse.statusCode + ": The request timed out. Please try again. " + message;
        break;
      case 501:
        errorMessage =  volleyError.networkResponse.statusCode + ": We are temporarily offline for maintenance. Please try again later. " + message;
        break;
      // These four server statuses fall through to one shared message.
      case 500:
      case 502:
      case 503:
      case 504:
        errorMessage = volleyError.networkResponse.statusCode + ": There was an error on the server and we have been notified. Try again later. " + message;
        break;
      case 410:
        errorMessage = volleyError.networkResponse.statusCode + ": The requested resource has been removed from our servers. " + message;
        break;
      case 406:
        errorMessage = volleyError.networkResponse.statusCode + ": You requested a format that is not json. " + message;
        break;
      case 405:
        errorMessage = volleyError.networkResponse.statusCode + ": You tried to access a resource with an invalid method. " + message;
        break;
      case 404:
        errorMessage = volleyError.networkResponse.statusCode + ": Not Found: The resource does not exist. " + message;
        break;
      case 403:
        errorMessage = volleyError.networkResponse.statusCode + ": You do not have permission to access the resource. " + message;
        break;
      case 402:
        errorMessage = volleyError.networkResponse.statusCode + ": Payment needs to be enabled for using Actions. " + message;
        break;
      case 401:
        errorMessage = volleyError.networkResponse.statusCode + ": Unauthorized. Verify your API key. You must use a valid publishable key. " + message;
        break;
      case 400:
        errorMessage = volleyError.networkResponse.statusCode + ": The request could not be understood by the server due to malformed syntax. " + message;
        break;
    }

    return errorMessage;
  }

  public static Exception getException(VolleyError volleyError) {
    // Only the message is carried. The VolleyError is not attached as the cause, so its stack and
    // response are lost here.
    return new RuntimeException(getMessage(volleyError));
  }

  public static boolean isInvalidTokenError(VolleyError volleyError) {
    // True only for 401, 403 or 404. A null error or a missing response gives false.
    return (volleyError != null
            && volleyError.networkResponse != null
            && (volleyError.networkResponse.statusCode == 401
                || volleyError.networkResponse.statusCode == 403
                || volleyError.networkResponse.statusCode == 404));
  }


  /**
   * True for any 4xx status, which includes every code isInvalidTokenError accepts. 5xx statuses
   * and cases with no response give false.
   */
  public static boolean isInvalidRequest(VolleyError volleyError) {
    return (volleyError != null
            && volleyError.networkResponse != null
            && volleyError.networkResponse.statusCode >= 400
            && volleyError.networkResponse.statusCode < 500);
  }
}
