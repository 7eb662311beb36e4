// Stand-in for StoriesProgressView (no registry serves it): one progress segment per story, each
// filled over the story's duration on the main looper; the listener hears next, prev and complete.
package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class StoriesProgressView extends LinearLayout {
    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private static final int TICK_MS = 50;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private StoriesListener listener;
    private long duration = 2000L;
    private int current = -1;
    private long elapsed;
    private boolean paused;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (paused || current < 0) return;
            elapsed += TICK_MS;
            segment(current).setProgress((int) Math.min(100, elapsed * 100 / duration));
            if (elapsed >= duration) {
                advance();
            } else {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            addView(bar, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    public void setStoryDuration(long duration) {
        this.duration = duration;
    }

    public void setStoriesListener(StoriesListener listener) {
        this.listener = listener;
    }

    public void startStories(int from) {
        for (int i = 0; i < getChildCount(); i++) segment(i).setProgress(i < from ? 100 : 0);
        start(from);
    }

    private void start(int index) {
        handler.removeCallbacks(tick);
        current = index;
        elapsed = 0;
        paused = false;
        if (index < getChildCount()) handler.postDelayed(tick, TICK_MS);
    }

    private void advance() {
        if (current + 1 < getChildCount()) {
            segment(current).setProgress(100);
            start(current + 1);
            if (listener != null) listener.onNext();
        } else {
            handler.removeCallbacks(tick);
            current = -1;
            if (listener != null) listener.onComplete();
        }
    }

    private ProgressBar segment(int i) {
        return (ProgressBar) getChildAt(i);
    }

    public void skip() {
        if (current < 0) return;
        segment(current).setProgress(100);
        advance();
    }

    public void reverse() {
        if (current < 0) return;
        segment(current).setProgress(0);
        int previous = Math.max(0, current - 1);
        segment(previous).setProgress(0);
        start(previous);
        if (listener != null) listener.onPrev();
    }

    public void pause() {
        paused = true;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (!paused || current < 0) return;
        paused = false;
        handler.postDelayed(tick, TICK_MS);
    }

    public void destroy() {
        handler.removeCallbacks(tick);
        current = -1;
    }
}
