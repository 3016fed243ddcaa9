/*
 * Holds an untyped payload next to an int type code, and each interface callback casts the payload
 * to the kind it needs. With a Bundle payload it reads notification keys, falling back from the
 * "gcm.n." prefix to "gcm.notification.", and parses them as integers, booleans, JSON arrays or
 * localized strings. With a CountDownLatch payload the success, failure and completion callbacks
 * each release it. With an HttpRequest payload, OkHttp results become named events. The int
 * constructor picks the payload from the type code.
 */
package app.notification;

import app.chars.CharTable;

import app.drawable.LazyDrawableResource;

import app.events.Listener;

import app.imageload.TranscodeOptions;

import app.picker.IntFormatter;
import app.picker.ValueFormatter;

import app.pool.PooledEntry;

import app.text.StringHelper;

import app.transcode.Transcoder;

import app.transport.HttpRequest;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.load.engine.o00000O0_2;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.google.common.collect.ImmutableMap;
import com.google.common.reflect.OooOOOO_2;
import com.google.common.reflect.o00oO0o;
import com.google.common.reflect.o0OO00O;
import com.google.gson.OooOo_2;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.CountDownLatch;

import app.tasks.OnFailureListener;
import app.tasks.OnSuccessListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Nothing checks that the payload matches the callback in use, so a mismatched pair fails with
 * ClassCastException at the cast.
 */
public class TypedHolder
  implements Listener, ValueFormatter, Transcoder, OooOo_2, com.google.gson.OooOO0_2,
  OnSuccessListener, OnFailureListener, app.tasks.CancelCallback, Callback
{
  /**
   * Fixed at construction. formatValue treats 5 separately from every other value, and the int
   * constructor maps 7, 8, 12 and 15 to specific payloads.
   */
  public final int type;
  public Object payload;

  public TypedHolder(Object payload, int type)
  {
    this.type = type;
    this.payload = payload;
  }

  /**
   * A missing key gives a null string, which never equals "1". So this is true only when either
   * the short "gcm.n.e" or the long "gcm.notification.e" form holds "1".
   */
  public static boolean isNotificationEvent(Bundle extras)
  {
    String str = "1";
    if (!str.equals(extras.getString("gcm.n.e")))
	{
	  String localName = "gcm.n.e";
      localName = localName.replace("gcm.n.", "gcm.notification.");
      if (!str.equals(extras.getString(localName)))
        return false;
    }
    return true;
  }

  // The trimmed key is not used.
  public static void trimKeyPrefix(String key)
  {
    if (key.startsWith("gcm.n."))
      key.substring(6);
  }

  /**
   * The payload must be a Bundle. The given key wins if present. The long form is used only when
   * the key has the short prefix, is absent, and the long form exists. For example, a missing
   * "gcm.n.title" with "gcm.notification.title" present reads the latter. If neither exists, the
   * result is null.
   */
  public String getNotificationString(String key)
  {
	Bundle bundle = (Bundle) this.payload;
    if (!bundle.containsKey(key))
    {
      String str = key;
      if (key.startsWith("gcm.n."))
      {
		if (!str.startsWith("gcm.n."))
			str = str;
		else
			str = str.replace("gcm.n.", "gcm.notification.");
        if (bundle.containsKey(str))
          key = str;
      }
    }
    return bundle.getString(key);
  }

  /**
   * The int constructor with type 12 creates the latch with a count of 1. Whichever of onComplete,
   * onError or onSuccess comes first releases waiters, and later calls leave a zero latch
   * unchanged.
   */
  @Override
  public void onComplete() {
    ((CountDownLatch) payload).countDown();
  }

  /**
   * A null resource passes through as null, and anything else is wrapped together with the
   * Resources payload.
   */
  @Override
  public o00000O0_2 transform(o00000O0_2 resource, TranscodeOptions options) {
    if (resource == null)
      return null;
    return new LazyDrawableResource((Resources) payload, resource);
  }

  @Override
  public void onError(Exception e) {
    ((CountDownLatch) payload).countDown();
  }

  /**
   * The payload is cast before the null check, so it must be a TreeTypeAdapter even when json is
   * null.
   */
  public Object deserializeWith(com.google.gson.OooOOO0_2 json, Type targetType) {
    com.google.gson.OooO0OO_2 gson = ((TreeTypeAdapter) payload).OooO0OO;
    TypeToken token = TypeToken.get(targetType);
    if (json == null)
      return null;
    return gson.OooO0Oo(new com.google.gson.internal.bind.OooOO0_2(json), token);
  }

  /**
   * Missing, empty or non-numeric values all give null, and "42" gives 42.
   */
  public Integer getInteger(String key)
  {
    String str = getNotificationString(key);
    if (!TextUtils.isEmpty(str))
      try
      {
        int i = Integer.parseInt(str);
        return Integer.valueOf(i);
      }
      catch (NumberFormatException e)
      {
        trimKeyPrefix(key);
        return null;
      }
    return null;
  }

  public boolean getBoolean(String key)
  {
    String str = getNotificationString(key);
    // Boolean.parseBoolean ignores case and returns false for null, so "1", "true" and "TRUE" are
    // true, and a missing key is false.
    return "1".equals(str) || Boolean.parseBoolean(str);
  }

  /**
   * Missing, empty or malformed values give null rather than throwing.
   */
  public JSONArray getJsonArray(String key)
  {
    String str = getNotificationString(key);
    if (!TextUtils.isEmpty(str))
      try
      {
        JSONArray array = new JSONArray(str);
        return array;
      }
      catch (JSONException e)
      {
        trimKeyPrefix(key);
        return null;
      }
    return null;
  }

  /**
   * A literal value wins. Otherwise key+"_loc_key" names a string resource in packageName, and
   * key+"_loc_args" supplies its format arguments.
   */
  public String getLocalizedString(Resources resources, String packageName, String key)
  {
    String str = getNotificationString(key);
    if (!TextUtils.isEmpty(str))
      return str;
    str = getNotificationString(key.concat("_loc_key"));
    if (TextUtils.isEmpty(str))
      return null;
    int i = resources.getIdentifier(str, "string", packageName);
    // getIdentifier returns 0 when no such string resource exists.
    if (i == 0)
    {
      trimKeyPrefix(key.concat("_loc_key"));
      return null;
    }
    JSONArray args = getJsonArray(key.concat("_loc_args"));
    String[] formatArgs;
    if (args == null)
      formatArgs = null;
    else
    {
      int cnt = args.length();
      String[] values = new String[cnt];
      for (int j = 0; j < cnt; j++)
        values[j] = args.optString(j);
      formatArgs = values;
    }
    // With no args array the resource is returned unformatted, with any placeholders left as
    // written.
    if (formatArgs == null)
      return resources.getString(i);

    try
    {
      String formatted = resources.getString(i, (Object[]) formatArgs);
      return formatted;
    }
    catch (MissingFormatArgumentException e)
    {
      trimKeyPrefix(key);
      
      Arrays.toString(formatArgs);

    }
    return null;
  }

  /**
   * Only keys starting with "google.c.a." and the "from" key survive. Removal happens on the copy
   * while iterating over the original's key set, so the iterator is never invalidated.
   */
  public Bundle filterBundle()
  {
    Bundle filtered = new Bundle((Bundle) payload);
    Iterator keys = ((Bundle) payload).keySet().iterator();
    while (true)
    {
      if (!keys.hasNext())
        return filtered;
      String str = (String) keys.next();
      if ((!str.startsWith("google.c.a.")) && (!str.equals("from")))
        filtered.remove(str);
    }
  }

  /**
   * Clearing both references before pooling stops idle entries from keeping objects reachable. It
   * is synchronized because ArrayDeque is not thread-safe.
   */
  public synchronized void recycle(PooledEntry entry)
  {
    entry.first = null;
    entry.second = null;
    ((ArrayDeque) payload).offer(entry);
  }

  /**
   * A mapped type is passed through a helper built from table. Without a mapping, a variable with
   * no bounds returns unchanged. When the flag is set and the helper leaves the bounds equal, the
   * original variable is also kept. Otherwise a new variable with the same declaration and name
   * but the processed bounds is built.
   */
  public Type resolveTypeVariable(TypeVariable variable, com.google.common.reflect.OooOO0_2 table)
  {
    com.google.common.reflect.OooOO0O_2 key = new com.google.common.reflect.OooOO0O_2(variable);
    Type mapped = (Type)((ImmutableMap<Object, Type>)payload).get(key);
    if (mapped != null)
      return new OooOOOO_2(table).OooO0O0(mapped);
    Type[] bounds = variable.getBounds();
    if (bounds.length == 0)
      return variable;
    bounds = new OooOOOO_2(table).OooO0OO(bounds);
    if ((o00oO0o.OooO00o) && (Arrays.equals(bounds, variable.getBounds())))
      return variable;
    return o0OO00O.OooO0o0(variable.getGenericDeclaration(), variable.getName(), bounds);
  }

  @Override
  public String formatValue(Object value) {
    switch (type)
    {
    // The payload must be an IntFormatter.
    case 5:
      {
        int i = ((Integer) value).intValue();
        return ((IntFormatter) payload).format(i);
      }
    default:
      {
        // Here the payload is another TypedHolder whose payload is a TimeWheelLayout.
        int i = ((Integer) value).intValue();
        // Map the hour onto 1..12 when the flag is set.
        if (((TimeWheelLayout) ((TypedHolder) payload).payload).OooOO0o())
        {
          // This maps 0 to 24 and then to 12, and 13 to 1, while 1 to 12 stay as they are.
          if (i == 0)
            i = 24;
          if (i > 12)
            i -= 12;
        }
        // "0" is passed as the pad for values below 10, and an empty pad otherwise.
        return StringHelper.concat(i, i < 10 ? "0" : "");
      }
    }
  }

  @Override
  public void onFailure(Call call, IOException exception)
  {
    ((HttpRequest) payload).emit("error", new Object[] { exception });
  }

  /**
   * Headers are emitted first. A successful response then emits "data" with the whole body read as
   * one string, followed by "success". Any other status emits "error" with the code as the
   * message, for example "404".
   */
  @Override
  public void onResponse(Call call, Response response)
  {
    HttpRequest request = (HttpRequest) payload;
    request.response = response;
    request.emit("responseHeaders", new Object[] { response.headers().toMultimap() });
    try
    {
      if (response.isSuccessful())
      {
        ResponseBody body = request.response.body();
        try
        {
          request.emit("data", new Object[] { body.string() });
          request.emit("success", new Object[0]);
        }
        catch (IOException e)
        {
          request.emit("error", new Object[] { e });
        }
      }
      else
        request.emit("error", new Object[] { new IOException(Integer.toString(response.code())) });
    }
    finally
    {
      // Runs on every path, including failures while reading the body.
      response.close();
    }
  }

  @Override
  public void onSuccess(Object result) {
    ((CountDownLatch) payload).countDown();
  }

  /**
   * Copying the bundle keeps later changes to the caller's bundle from reaching this holder.
   */
  public TypedHolder(Bundle bundle)
  {
    this.type = 9;
    this.payload = new Bundle(bundle);
  }

  public TypedHolder(int type)
  {
    this.type = type;
    switch (type)
    {
    // 7 gives a set and 8 gives the empty map that resolveTypeVariable reads. 12 gives the
    // one-shot latch, and 15 leaves the payload null.
    case 7:
      this.payload = new HashSet<>();
      return;
    case 8:
      this.payload = ImmutableMap.of();
      return;
    case 12:
      this.payload = new CountDownLatch(1);
      return;
    case 15:
      return;
    default:
      {
        // Touches the shared table; the value itself is not used.
        char[] chars = CharTable.CHARS;
        // The empty deque is the pool that recycle fills.
        this.payload = new ArrayDeque<>(0);
        return;
      }
    }
  }

}
