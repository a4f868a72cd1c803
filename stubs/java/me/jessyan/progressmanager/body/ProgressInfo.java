// Stand-in for ProgressManager (me.jessyan.progressmanager): the state of one transfer.
package me.jessyan.progressmanager.body;

public class ProgressInfo {
    private final long id;
    private long currentBytes;
    private long contentLength;
    private boolean finish;

    public ProgressInfo(long id) {
        this.id = id;
    }

    /** Tells transfers of the same URL apart; a later transfer has a larger id. */
    public long getId() {
        return id;
    }

    public long getCurrentbytes() {
        return currentBytes;
    }

    public long getContentLength() {
        return contentLength;
    }

    /** 0..100, or 0 while the length is unknown. */
    public int getPercent() {
        // A finished transfer of unknown length gives 100 here; the library's getPercent gives 0
        // whenever the length is unknown.
        if (contentLength <= 0) {
            return finish ? 100 : 0;
        }
        return (int) (currentBytes * 100 / contentLength);
    }

    public boolean isFinish() {
        return finish;
    }

    /** Called by ProgressManager's response body as bytes arrive. */
    public void update(long currentBytes, long contentLength, boolean finish) {
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.finish = finish;
    }
}
