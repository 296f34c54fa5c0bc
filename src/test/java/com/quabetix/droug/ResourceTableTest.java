/*
 * Checks under Robolectric that every constant in R$mipmap, R$plurals and R$raw names a resource
 * of the matching type and field name, then uses it: mipmaps must load as drawables, raw files
 * must yield a byte, and one plurals string must switch form by count.
 */
package com.quabetix.droug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Looks each id of the R$ classes up in the resource table that aapt builds from src/main/res. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {
  /**
   * Runs after the name check; it may throw IOException so raw streams can be read inside a
   * lambda.
   */
  private interface Loader {
    void load(int id) throws IOException;
  }

  private static Resources resources() {
    return RuntimeEnvironment.getApplication().getResources();
  }

  /** Checks that each constant of holder names its own resource of that type, then loads it. */
  private static void checkEach(Class<?> holder, String type, Loader loader) throws Exception {
    for (Field field : holder.getFields()) {
      // Passing null reads the static value; getFields returns only public fields.
      int id = field.getInt(null);
      assertEquals("com.quabetix.droug:" + type + "/" + field.getName(), resources().getResourceName(id));
      loader.load(id);
    }
  }

  @Test
  public void everyMipmapLoadsAsDrawable() throws Exception {
    checkEach(R$mipmap.class, "mipmap", id -> assertNotNull(resources().getDrawable(id, null)));
  }

  @Test
  public void badgeDescriptionTakesTheCount() throws Exception {
    // The no-op loader means plurals get only the name check.
    checkEach(R$plurals.class, "plurals", id -> {});
    int id = R$plurals.mtrl_badge_content_description;
    // The count is passed twice, once to choose the quantity form and once as the format argument.
    assertEquals("1 new notification", resources().getQuantityString(id, 1, 1));
    assertEquals("3 new notifications", resources().getQuantityString(id, 3, 3));
  }

  @Test
  public void everyRawFileOpens() throws Exception {
    checkEach(R$raw.class, "raw", id -> {
      try (InputStream in = resources().openRawResource(id)) {
        // A read of -1 means end of stream, so an empty raw file fails.
        assertNotEquals(-1, in.read());
      }
    });
  }
}
