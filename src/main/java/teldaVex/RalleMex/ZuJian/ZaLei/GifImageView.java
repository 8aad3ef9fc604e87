/*
 * An ImageView that decodes a raw resource with android.graphics.Movie. When decoding succeeds, it
 * measures itself to the movie's size and on each draw shows the frame for the time elapsed since
 * the resource was set, then asks for the next frame. When decoding fails, it falls back to the
 * ordinary ImageView path with the same resource.
 */
package teldaVex.RalleMex.ZuJian.ZaLei;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 播放 GIF 资源的图片视图; 资源不能按动画解码时显示其第一帧.
 */
public class GifImageView extends ImageView {
	private Movie m_movie;
	private long m_start;

	public GifImageView(Context context) {
		super(context);
	}

	public GifImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setMovieResource(int resId) {
		m_movie = Movie.decodeStream(getResources().openRawResource(resId));
		// The playback clock starts here, so setting a resource again restarts the animation.
		m_start = SystemClock.uptimeMillis();
		if (m_movie == null) {
			setImageResource(resId);
		}
		// Both calls are needed: the new movie can change the measured size, and the frame must be
		// redrawn.
		requestLayout();
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (m_movie == null) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		// resolveSize honours the parent's limits; for example, a 200-pixel-wide movie under an
		// exact 100-pixel spec measures 100.
		setMeasuredDimension(resolveSize(m_movie.width(), widthMeasureSpec), resolveSize(m_movie.height(), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (m_movie == null) {
			super.onDraw(canvas);
			return;
		}
		// A zero duration is treated as a 1000 ms period, so the modulo below never divides by
		// zero.
		int duration = m_movie.duration() > 0 ? m_movie.duration() : 1000;
		// For example, 2500 ms after the start, a 1000 ms movie shows its frame at 500 ms.
		m_movie.setTime((int) ((SystemClock.uptimeMillis() - m_start) % duration));
		// Draws the movie unscaled, centred in the view.
		m_movie.draw(canvas, (getWidth() - m_movie.width()) / 2f, (getHeight() - m_movie.height()) / 2f);
		// Schedules another draw on the next animation frame, which keeps playback going.
		postInvalidateOnAnimation();
	}
}
