/*
 * Wraps an Android VideoView in the AndroidView base and forwards its completion, error, info and
 * prepared events to dispatchers registered by callers, each with an int tag handed back on
 * dispatch. Factories construct the instance and then call onInitControlContent. OnInitView hooks
 * the view's listeners and caches the view in m_View, which the path, playback and controller
 * methods use. View work runs directly on the UI thread or is posted through AppHelper, with
 * exceptions swallowed.
 */
package teldaVex.RalleMex.GongNeng.DuoMeiTi;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.VideoView;

import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AppHelper;

public class VideoPlayerView extends AndroidView {
	public VideoPlayerView() {
	}

	public VideoPlayerView(Context context, VideoView view) {
		this(context, view, null);
	}

	public VideoPlayerView(Context context, VideoView view, Object params) {
		super(context, view, params);
	}

	public static VideoPlayerView sNewInstance(Context context) {
		return sNewInstanceAndAttachView(context, new VideoView(context), null);
	}

	public static VideoPlayerView sNewInstance(Context context, Object params) {
		return sNewInstanceAndAttachView(context, new VideoView(context), params);
	}

	public static VideoPlayerView sNewInstanceAndAttachView(Context context, VideoView view) {
		return sNewInstanceAndAttachView(context, view, null);
	}

	/**
	 * The shorter overloads pass null params, and sNewInstance builds a new VideoView from the
	 * same context.
	 */
	public static VideoPlayerView sNewInstanceAndAttachView(Context context, VideoView view, Object params) {
		VideoPlayerView instance = new VideoPlayerView(context, view, params);
		instance.onInitControlContent(context, params);
		return instance;
	}

	public VideoView GetVideoView() {
		return (VideoView) GetView();
	}

	@Override
	protected void OnInitView(final Context context, final Object params) {
		super.OnInitView(context, params);

		// m_View is assigned only here, and setVideoPath, startPlayback and getMediaController all
		// read it, so this hook must run first.
		m_View = GetVideoView();
		m_View.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				dispatchCompletion();
			}
		});
		m_View.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				// True marks the error as handled; with no dispatcher, dispatchError returns 0, so
				// the error counts as unhandled, while a dispatcher returning 3 gives true.
				return dispatchError(what, extra) != 0;
			}
		});
		m_View.setOnInfoListener(new MediaPlayer.OnInfoListener() {
			@Override
			public boolean onInfo(MediaPlayer mp, int what, int extra) {
				return dispatchInfo(what, extra) != 0;
			}
		});
		m_View.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				dispatchPrepared();
			}
		});
	}

	private VideoView m_View;
	
	/**
	 * Off the UI thread the call is queued, so the path may not be set yet when this returns;
	 * parse or set failures are dropped.
	 */
	public void setVideoPath(final String path) {
		if (AppHelper.sIsUiThread()) {
			try {
				m_View.setVideoURI(Uri.parse(path));
			} catch (Exception error) {}
		} else {
			AppHelper.sRunOnUiThread(new Runnable() {
				public void run() {
					try {
						m_View.setVideoURI(Uri.parse(path));
					} catch (Exception error) {}
				}
			});
		}
	}

	private VideoMediaController mediaContorll;

	// Creates the controller on first use and attaches it to the video view.
	public VideoMediaController getMediaController() {
		if (mediaContorll != null) {
			return mediaContorll;
		}
		mediaContorll = new VideoMediaController(m_View.getContext());
		// The controller is returned at once, even while its attachment is still queued for the UI
		// thread.
		if (AppHelper.sIsUiThread()) {
			try {
				m_View.setMediaController(mediaContorll);
			} catch (Exception error) {}
		} else {
			AppHelper.sRunOnUiThread(new Runnable() {
				public void run() {
					try {
						m_View.setMediaController(mediaContorll);
					} catch (Exception error) {}
				}
			});
		}
		return mediaContorll;
	}

	public void startPlayback() {
		if (AppHelper.sIsUiThread()) {
			try {
				m_View.start();
			} catch (Exception error) {}
		} else {
			AppHelper.sRunOnUiThread(new Runnable() {
				public void run() {
					try {
						m_View.start();
					} catch (Exception error) {}
				}
			});
		}
	}

	private CompletionDispatcher completionDispatcher;
	private int completionDispatcherTag;

	public int dispatchCompletion() {
		CompletionDispatcher dispatcher;
		int tag;
		// The dispatcher and tag are read as one pair under the lock, and the callback runs
		// outside it, so a slow callback does not block the setters.
		synchronized (this) {
			dispatcher = completionDispatcher;
			tag = completionDispatcherTag;
		}
		return dispatcher != null ? dispatcher.dispatch(this, tag) : 0;
	}

	private ErrorDispatcher errorDispatcher;
	private int errorDispatcherTag;

	public int dispatchError(int what, int extra) {
		ErrorDispatcher dispatcher;
		int tag;
		synchronized (this) {
			dispatcher = errorDispatcher;
			tag = errorDispatcherTag;
		}
		// what and extra are the MediaPlayer values, passed through unchanged.
		return dispatcher != null ? dispatcher.dispatch(this, tag, what, extra) : 0;
	}

	private InfoDispatcher infoDispatcher;
	private int infoDispatcherTag;

	public int dispatchInfo(int what, int extra) {
		InfoDispatcher dispatcher;
		int tag;
		synchronized (this) {
			dispatcher = infoDispatcher;
			tag = infoDispatcherTag;
		}
		return dispatcher != null ? dispatcher.dispatch(this, tag, what, extra) : 0;
	}

	private PreparedDispatcher preparedDispatcher;
	private int preparedDispatcherTag;

	public int dispatchPrepared() {
		PreparedDispatcher dispatcher;
		int tag;
		synchronized (this) {
			dispatcher = preparedDispatcher;
			tag = preparedDispatcherTag;
		}
		return dispatcher != null ? dispatcher.dispatch(this, tag) : 0;
	}

	/**
	 * Replaces the dispatcher and tag together; passing null stops forwarding, and
	 * dispatchCompletion then returns 0.
	 */
	public void setCompletionDispatcher(CompletionDispatcher dispatcher, int tag) {
		synchronized (this) {
			completionDispatcher = dispatcher;
			completionDispatcherTag = tag;
		}
	}

	public void setErrorDispatcher(ErrorDispatcher dispatcher, int tag) {
		synchronized (this) {
			errorDispatcher = dispatcher;
			errorDispatcherTag = tag;
		}
	}

	public void setInfoDispatcher(InfoDispatcher dispatcher, int tag) {
		synchronized (this) {
			infoDispatcher = dispatcher;
			infoDispatcherTag = tag;
		}
	}

	public void setPreparedDispatcher(PreparedDispatcher dispatcher, int tag) {
		synchronized (this) {
			preparedDispatcher = dispatcher;
			preparedDispatcherTag = tag;
		}
	}

	public interface CompletionDispatcher {
		public int dispatch(VideoPlayerView view, int tag);
	}

	public interface ErrorDispatcher {
		public int dispatch(VideoPlayerView view, int tag, int what, int extra);
	}

	public interface InfoDispatcher {
		public int dispatch(VideoPlayerView view, int tag, int what, int extra);
	}

	public interface PreparedDispatcher {
		public int dispatch(VideoPlayerView view, int tag);
	}
}
