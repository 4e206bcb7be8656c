/*
 * A text view that shows one weather icon by drawing its text in an icon font loaded from the
 * app's assets. The constructor reads three optional XML attributes for the glyph text, its size
 * in sp and its colour, and falls back to 24 sp and black when they are absent.
 */
package com.github.pwittchen.weathericonview.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class WeatherIconView extends TextView {
  private static final String FONT = "fonts/weathericons-regular-webfont.ttf";
  private static final int DEFAULT_SIZE = 24;
  private static final int DEFAULT_COLOR = Color.BLACK;

  public WeatherIconView(Context context) {
    this(context, null);
  }

  public WeatherIconView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setTypeface(Typeface.createFromAsset(context.getAssets(), FONT));
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WeatherIconView);
    setText(array.getString(R.styleable.WeatherIconView_weatherIconResource));
    // The size is read with getInt, so it is a plain number applied in sp: 40 becomes 40 sp,
    // scaled by the display density.
    setTextSize(TypedValue.COMPLEX_UNIT_SP,
        array.getInt(R.styleable.WeatherIconView_weatherIconSize, DEFAULT_SIZE));
    setTextColor(array.getColor(R.styleable.WeatherIconView_weatherIconColor, DEFAULT_COLOR));
    // The typed array must be recycled only after the last attribute read.
    array.recycle();
  }
}
