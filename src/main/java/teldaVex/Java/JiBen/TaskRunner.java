/*
 * Starts a new thread for each execute call and passes both arguments and the stored tag to the
 * dispatcher.
 */
package teldaVex.Java.JiBen;

/**
 * 在后台线程执行任务, 任务经派发器以注册时的编号回调.
 */
public class TaskRunner {

	public interface TaskDispatcher {
		int dispatch(TaskRunner t, int tag, Object a, Object b);
	}

	private TaskDispatcher m_dispatcher;
	private int m_tag;

	public void setDispatcher(TaskDispatcher dispatcher, int tag) {
		synchronized (this) {
			m_dispatcher = dispatcher;
			m_tag = tag;
		}
	}

	public void execute(final Object a, final Object b) {
		final TaskDispatcher dispatcher;
		final int tag;
		// Dispatcher and tag are read together under the lock, so a concurrent setDispatcher
		// cannot pair one dispatcher with another's tag.
		synchronized (this) {
			dispatcher = m_dispatcher;
			tag = m_tag;
		}
		if (dispatcher == null) {
			return;
		}
		new Thread(new Runnable() {
			public void run() {
				// Runs off the UI thread, so any view work inside dispatch must be posted back to
				// the main thread.
				dispatcher.dispatch(TaskRunner.this, tag, a, b);
			}
		}).start();
	}
}
