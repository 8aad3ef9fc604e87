/*
 * Adapts OkServer's DownloadListener and the executor's all-task-end callback to receivers that
 * can be swapped at any time, one per event, each stored with an int receiver tag. The Object tag
 * given to the constructor is kept by the DownloadListener superclass and passed through every
 * callback. A receiver therefore gets both this listener's tag and the int it was registered with.
 * Each callback calls a dispatch method that copies the receiver and its tag under the lock on
 * this, calls the receiver without the lock and returns its int, or 0 when the slot is empty.
 */
package teldaVex.RalleMex.WangLao.OKHTTPXiaZai;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.task.XExecutor;

import java.io.File;

public class DownloadListenerHelper extends DownloadListener implements XExecutor.OnAllTaskEndListener{
    /**
     * Each receiver is paired with the int tag after it. The two are written together in a setter
     * and read together in a dispatch method under the same lock.
     */
    private StartReceiver startReceiver;
    private int startReceiverTag;
    private RemoveReceiver removeReceiver;
    private int removeReceiverTag;
    private ProgressReceiver progressReceiver;
    private int progressReceiverTag;
    private ErrorReceiver errorReceiver;
    private int errorReceiverTag;
    private FinishReceiver finishReceiver;
    private int finishReceiverTag;
    private AllTaskEndReceiver allTaskEndReceiver;
    private int allTaskEndReceiverTag;
    /**
     * The tag goes to the superclass and is the Object later forwarded by every on* callback. It
     * is separate from the int receiver tags set for each receiver.
     */
    public DownloadListenerHelper(Object tag) {
        super(tag);
    }

    /**
     * Forwards this listener's own tag, since the executor callback carries no task or progress.
     */
    @Override
    public void onAllTaskEnd() {
        dispatchAllTaskEnd(tag);
    }
    @Override
    public void onError(Progress progress) {
        dispatchError(tag,progress);
    }

    /**
     * The finished file and its progress go to the finish receiver together.
     */
    @Override
    public void onFinish(File file, Progress progress) {
        dispatchFinish(tag,file,progress);
    }

    @Override
    public void onProgress(Progress progress) {
        dispatchProgress(tag,progress);
    }

    @Override
    public void onRemove(Progress progress) {
        dispatchRemove(tag,progress);
    }

    @Override
    public void onStart(Progress progress) {
        dispatchStart(tag,progress);
    }

    /**
     * Copying under the lock keeps receiver and receiver tag consistent if setStartReceiver runs
     * at the same time on another thread. Calling outside the lock keeps a slow receiver from
     * blocking setters. The receiver sees the tag parameter, so a direct call may pass a tag other
     * than the listener's.
     */
    public int dispatchStart(Object tag,Progress progress) {
        StartReceiver currentStartReceiver;
        int currentReceiverTag;
        synchronized (this) {
            currentStartReceiver = this.startReceiver;
            currentReceiverTag = this.startReceiverTag;
        }
        if (currentStartReceiver != null) {
            return currentStartReceiver.dispatch(this,currentReceiverTag,tag,progress);
        }
        // 0 when no start receiver is registered.
        return 0;
    }
    
    /**
     * Uses the same copy-then-call pattern as dispatchStart, and so do the progress, error, finish
     * and all-task-end dispatchers below.
     */
    public int dispatchRemove(Object tag,Progress progress) {
        RemoveReceiver currentRemoveReceiver;
        int currentReceiverTag;
        synchronized (this) {
            currentRemoveReceiver = this.removeReceiver;
            currentReceiverTag = this.removeReceiverTag;
        }
        if (currentRemoveReceiver != null) {
            return currentRemoveReceiver.dispatch(this,currentReceiverTag,tag,progress);
        }
        return 0;
    }
    
    public int dispatchProgress(Object tag,Progress progress) {
        ProgressReceiver currentProgressReceiver;
        int currentReceiverTag;
        synchronized (this) {
            currentProgressReceiver = this.progressReceiver;
            currentReceiverTag = this.progressReceiverTag;
        }
        if (currentProgressReceiver != null) {
            return currentProgressReceiver.dispatch(this,currentReceiverTag,tag,progress);
        }
        return 0;
    }
    
    public int dispatchError(Object tag,Progress progress) {
        ErrorReceiver currentErrorReceiver;
        int currentReceiverTag;
        synchronized (this) {
            currentErrorReceiver = this.errorReceiver;
            currentReceiverTag = this.errorReceiverTag;
        }
        if (currentErrorReceiver != null) {
            return currentErrorReceiver.dispatch(this,currentReceiverTag,tag,progress);
        }
        return 0;
    }
    
    public int dispatchFinish(Object tag,File file,Progress progress) {
        FinishReceiver currentFinishReceiver;
        int currentReceiverTag;
        synchronized (this) {
            currentFinishReceiver = this.finishReceiver;
            currentReceiverTag = this.finishReceiverTag;
        }
        if (currentFinishReceiver != null) {
            return currentFinishReceiver.dispatch(this,currentReceiverTag,tag,file,progress);
        }
        return 0;
    }
    
    public int dispatchAllTaskEnd(Object tag) {
        AllTaskEndReceiver currentAllTaskEndReceiver;
        int currentReceiverTag;
        synchronized (this) {
            currentAllTaskEndReceiver = this.allTaskEndReceiver;
            currentReceiverTag = this.allTaskEndReceiverTag;
        }
        if (currentAllTaskEndReceiver != null) {
            return currentAllTaskEndReceiver.dispatch(this,currentReceiverTag,tag);
        }
        return 0;
    }
    
    /**
     * Passing null empties the slot, after which dispatchStart returns 0. A later call replaces
     * the receiver and its tag together.
     */
    public void setStartReceiver(StartReceiver receiver, int tag) {
        synchronized (this) {
            startReceiver = receiver;
            startReceiverTag = tag;
        }
    }
    
    public void setRemoveReceiver(RemoveReceiver receiver, int tag) {
        synchronized (this) {
            removeReceiver = receiver;
            removeReceiverTag = tag;
        }
    }
    
    public void setProgressReceiver(ProgressReceiver receiver, int tag) {
        synchronized (this) {
            progressReceiver = receiver;
            progressReceiverTag = tag;
        }
    }
    
    public void setErrorReceiver(ErrorReceiver receiver, int tag) {
        synchronized (this) {
            errorReceiver = receiver;
            errorReceiverTag = tag;
        }
    }
    
    public void setFinishReceiver(FinishReceiver receiver, int tag) {
        synchronized (this) {
            finishReceiver = receiver;
            finishReceiverTag = tag;
        }
    }
    
    public void setAllTaskEndReceiver(AllTaskEndReceiver receiver, int tag) {
        synchronized (this) {
            allTaskEndReceiver = receiver;
            allTaskEndReceiverTag = tag;
        }
    }

    /**
     * The returned int becomes the result of the matching dispatch method. receiverTag is the int
     * given to the setter, and tag is the Object from the constructor or from a direct dispatch
     * call.
     */
    public interface StartReceiver {
        int dispatch(DownloadListenerHelper sender,int receiverTag, Object tag,Progress progress);
    }
    
    public interface RemoveReceiver {
        int dispatch(DownloadListenerHelper sender,int receiverTag, Object tag,Progress progress);
    }
    
    public interface ProgressReceiver {
        int dispatch(DownloadListenerHelper sender,int receiverTag, Object tag,Progress progress);
    }
    
    public interface ErrorReceiver {
        int dispatch(DownloadListenerHelper sender,int receiverTag, Object tag,Progress progress);
    }
    
    public interface FinishReceiver {
        int dispatch(DownloadListenerHelper sender,int receiverTag, Object tag,File file,Progress progress);
    }
    
    public interface AllTaskEndReceiver {
        int dispatch(DownloadListenerHelper sender,int receiverTag, Object tag);
    }
}
