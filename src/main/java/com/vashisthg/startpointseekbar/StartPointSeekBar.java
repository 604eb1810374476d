/*
 * Draws a horizontal track in the background colour, a band in the range colour from the clamped
 * zero point to the thumb, and a thumb bitmap centred on the value. Touch DOWN and MOVE map the
 * finger's x back to a value, clamp it through setThumbValue, notify the callback and redraw. UP
 * and CANCEL only redraw, with the normal thumb.
 */
package main.java.com.vashisthg.startpointseekbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar whose range is drawn from a start point (0, kept within min..max) to the thumb.
 * Dragging moves the thumb within min..max and reports each change to the callback.
 */
public class StartPointSeekBar extends View {
	public interface Callback {
		void value_changed();
	}

	/**
	 * Decoded once per instance at construction; padding uses this unpressed bitmap for both thumb
	 * states.
	 */
	private final Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.seek_thumb_normal);
	private final Bitmap thumbPressed = BitmapFactory.decodeResource(getResources(), R.drawable.seek_thumb_pressed);
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private double minValue = 0, maxValue = 100, value;
	private int backgroundColor = Color.GRAY, rangeColor = Color.BLUE;
	private boolean pressed;
	private Callback callback;

	public StartPointSeekBar(Context context) {
		super(context);
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	/** The thumb's value, from min to max. */
	public double getNormalizedThumbValue() {
		return value;
	}

	public void setMinValue(double minValue) {
		this.minValue = minValue;
	}

	public void setmaxValue(double maxValue) {
		this.maxValue = maxValue;
	}

	public void setTheRangeColor(int color) {
		rangeColor = color;
	}

	public void setTheBackgroundColor(int color) {
		backgroundColor = color;
	}

	public void setThumbValue(double value) {
		this.value = Math.max(minValue, Math.min(maxValue, value));
	}

	private float padding() {
		// Half the unpressed thumb's width is kept free at each end, so a thumb centred on min or
		// max stays inside the view.
		return thumb.getWidth() / 2f;
	}

	private float valueToX(double v) {
		// Example: with a thumb 20 px wide, a view 220 px wide and range 0..100, value 30 maps to
		// 10 + 0.3 × 200 = 70.
		return (float) (padding() + (v - minValue) / (maxValue - minValue) * (getWidth() - 2 * padding()));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float y = getHeight() / 2f;
		paint.setStrokeWidth(getHeight() / 8f);
		paint.setColor(backgroundColor);
		canvas.drawLine(padding(), y, getWidth() - padding(), y, paint);
		paint.setColor(rangeColor);
		// With min -50 and max 50 the band runs from the middle; with min 10 the start point is
		// clamped to 10, the left end.
		canvas.drawLine(valueToX(Math.max(minValue, Math.min(maxValue, 0))), y, valueToX(value), y, paint);
		Bitmap drawn = pressed ? thumbPressed : thumb;
		canvas.drawBitmap(drawn, valueToX(value) - drawn.getWidth() / 2f, y - drawn.getHeight() / 2f, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		pressed = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
		if (pressed) {
			// Inverse of valueToX: in the example above, x 70 gives 30, and x 0 gives -5, which is
			// clamped to 0.
			setThumbValue(minValue + (event.getX() - padding()) / (getWidth() - 2 * padding()) * (maxValue - minValue));
			if (callback != null)
				callback.value_changed();
		}
		invalidate();
		// Consuming every event keeps the MOVE and UP events coming to this view.
		return true;
	}
}
