package com.zalmevio.info.device.phone.detail.warehouse;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A wheel that draws a rim circle, an arc of progress degrees over it and a text in its middle.
 * Its setters may be called from any thread: they redraw with postInvalidate().
 */
public class ProgressWheel extends View {

	/**
	 * Volatile so values set from other threads are seen by onDraw on the UI thread.
	 */
	private volatile int barColor = Color.BLUE;
	private volatile int rimColor = Color.GRAY;
	private volatile int progress = 0;
	private volatile String text = "";

	private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF circleBounds = new RectF();

	public ProgressWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		barPaint.setStyle(Paint.Style.STROKE);
		barPaint.setStrokeWidth(15);
		rimPaint.setStyle(Paint.Style.STROKE);
		rimPaint.setStrokeWidth(15);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(30);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Inset by half the stroke so the 15 px ring isn't clipped at the view's edges; a
		// non-square view draws an oval.
		float inset = barPaint.getStrokeWidth() / 2;
		circleBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
		rimPaint.setColor(rimColor);
		barPaint.setColor(barColor);
		canvas.drawArc(circleBounds, 0, 360, false, rimPaint);
		// Starts at -90 degrees, the top, and sweeps clockwise by progress degrees; 360 draws a
		// full ring.
		canvas.drawArc(circleBounds, -90, progress, false, barPaint);
		// ascent is negative, so subtracting half of descent + ascent moves the baseline down and
		// centres the text vertically.
		canvas.drawText(text, getWidth() / 2f,
				getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
	}

	public void setBarColor(int barColor) {
		this.barColor = barColor;
		postInvalidate();
	}

	public void setRimColor(int rimColor) {
		this.rimColor = rimColor;
		postInvalidate();
	}

	/**
	 * @param progress the arc in degrees
	 */
	public void setProgress(int progress) {
		this.progress = progress;
		postInvalidate();
	}

	/**
	 * Turns the arc on by amount degrees, round the wheel past 360.
	 */
	public synchronized void incrementProgress(int amount) {
		// Modulo 361 keeps progress in 0..360, so a full ring is reachable; 355 + 10 wraps to 4.
		// Synchronized makes the read-add-write atomic among incrementProgress calls.
		progress = (progress + amount) % 361;
		postInvalidate();
	}

	public void setText(String text) {
		this.text = text;
		postInvalidate();
	}

	public void resetCount() {
		progress = 0;
		text = "0 %";
		postInvalidate();
	}
}
