/*
 * Builds the view inside a Robolectric activity, once with attributes for an icon string, a size
 * and a colour and once with none. It then checks the text, the size in pixels, the colour and
 * that the icon font was loaded.
 */
package com.github.pwittchen.weathericonview.library;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherIconViewTest {
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  @Test
  public void showsTheIconAtTheSizeAndColourSet() {
    AttributeSet attrs = Robolectric.buildAttributeSet()
        .addAttribute(R.attr.weatherIconResource, "@string/wi_day_rain")
        .addAttribute(R.attr.weatherIconSize, "40")
        .addAttribute(R.attr.weatherIconColor, "#ff0000ff")
        .build();
    WeatherIconView view = new WeatherIconView(activity, attrs);
    assertEquals("\uf008", view.getText().toString());
    // getTextSize returns pixels, so the expected value goes through the same sp conversion, and
    // the 0.01 delta absorbs float rounding.
    assertEquals(sp(40), view.getTextSize(), 0.01f);
    // The colour "#ff0000ff" is opaque blue in ARGB, so it equals Color.BLUE.
    assertEquals(Color.BLUE, view.getCurrentTextColor());
    assertFont(view);
  }

  @Test
  public void fallsBackToDefaultsWithoutAttributes() {
    WeatherIconView view = new WeatherIconView(activity);
    // With no attributes the resource string is null, and TextView shows null text as empty.
    assertEquals("", view.getText().toString());
    assertEquals(sp(24), view.getTextSize(), 0.01f);
    assertEquals(Color.BLACK, view.getCurrentTextColor());
    assertFont(view);
  }

  /**
   * Converts sp to pixels with the activity's display metrics, the same scaling that setTextSize
   * applies with COMPLEX_UNIT_SP.
   */
  private float sp(int size) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
        activity.getResources().getDisplayMetrics());
  }

  /**
   * The typeface's shadow reports the asset path it was created from as its family name, which
   * confirms the font file.
   */
  private static void assertFont(WeatherIconView view) {
    assertEquals("fonts/weathericons-regular-webfont.ttf",
        shadowOf(view.getTypeface()).getFontDescription().getFamilyName());
  }
}
