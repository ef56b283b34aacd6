/*
 * Provides the control overlay for a video player in a floating window: play/pause, a loading
 * indicator, a seek bar, a thin bottom progress bar, and close and skip buttons. The player drives
 * it through the IControlComponent callbacks, and attach must come first because the other
 * handlers use the ControlWrapper it supplies. Close and skip both move the app's task to the
 * front and then check once a second whether it arrived. When that check succeeds after a close,
 * the app is relaunched and an AppEvent may be posted. Close also asks PIPManager to restore the
 * player from the floating window.
 */
package com.renberex.app.pip;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renberex.app.App;
import com.renberex.app.R;
import com.renberex.app.utils.AccountUtil;
import com.renberex.app.utils.LauncherUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import event.AppEvent;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

public class PipControlView extends FrameLayout
        implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Set by attach; the click, seek and progress handlers dereference it without a null check.
     */
    private ControlWrapper controlWrapper;

    private final ImageView startPlayButton;
    private final ProgressBar loadingView;
    private final ImageView closeButton;
    private final ImageView skipButton;
    /**
     * Looked up with the same id as closeButton, so both fields refer to the same view.
     */
    private final ImageView closeButton2;
    private final SeekBar seekBar;
    private final ProgressBar bottomProgress;

    /**
     * True while the user drags the seek bar; setProgress skips its updates then, so the thumb is
     * not pulled back to the playback position.
     */
    private boolean seeking;

    public PipControlView(@NonNull Context context) {
        super(context);
        // Inflates the layout straight into this FrameLayout, so the findViewById calls below
        // search the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_float_controller, this, true);
        startPlayButton = findViewById(R.id.start_play);
        loadingView = findViewById(R.id.loading);
        closeButton = findViewById(R.id.btn_close);
        skipButton = findViewById(R.id.btn_skip);
        closeButton2 = findViewById(R.id.btn_close);
        seekBar = findViewById(R.id.seekBar);
        bottomProgress = findViewById(R.id.bottom_progress);

        // Starting state: close, skip and the seek bar hidden, and only the thin bottom bar shown;
        // onVisibilityChanged swaps these when the controls appear.
        closeButton.setVisibility(GONE);
        skipButton.setVisibility(GONE);
        seekBar.setVisibility(GONE);
        bottomProgress.setVisibility(VISIBLE);

        closeButton.setOnClickListener(this);
        startPlayButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);

        seekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * Same setup as the single-argument constructor.
     */
    public PipControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_float_controller, this, true);
        startPlayButton = findViewById(R.id.start_play);
        loadingView = findViewById(R.id.loading);
        closeButton = findViewById(R.id.btn_close);
        skipButton = findViewById(R.id.btn_skip);
        closeButton2 = findViewById(R.id.btn_close);
        seekBar = findViewById(R.id.seekBar);
        bottomProgress = findViewById(R.id.bottom_progress);

        closeButton.setVisibility(GONE);
        skipButton.setVisibility(GONE);
        seekBar.setVisibility(GONE);
        bottomProgress.setVisibility(VISIBLE);

        closeButton.setOnClickListener(this);
        startPlayButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);

        seekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * Same setup as the single-argument constructor.
     */
    public PipControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_float_controller, this, true);
        startPlayButton = findViewById(R.id.start_play);
        loadingView = findViewById(R.id.loading);
        closeButton = findViewById(R.id.btn_close);
        skipButton = findViewById(R.id.btn_skip);
        closeButton2 = findViewById(R.id.btn_close);
        seekBar = findViewById(R.id.seekBar);
        bottomProgress = findViewById(R.id.bottom_progress);

        closeButton.setVisibility(GONE);
        skipButton.setVisibility(GONE);
        seekBar.setVisibility(GONE);
        bottomProgress.setVisibility(VISIBLE);

        closeButton.setOnClickListener(this);
        startPlayButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);

        seekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * Animates only on a real change. A view already in the requested state returns early, so
     * repeated visibility callbacks do not replay the animation. Hidden means GONE, not INVISIBLE.
     */
    private void setViewVisible(View view, boolean visible, Animation animation) {
        if (visible) {
            if (view.getVisibility() == VISIBLE) {
                return;
            }
            view.setVisibility(VISIBLE);
        } else {
            if (view.getVisibility() == GONE) {
                return;
            }
            view.setVisibility(GONE);
        }
        view.startAnimation(animation);
    }


    /**
     * Scans up to 100 running tasks for the first whose top activity is in this package, moves it
     * to the front and starts the checks at count 0. If no task matches, nothing follows,
     * including the relaunch on close. Any exception is printed and swallowed.
     */
    private void bringAppToFront(Context context, boolean isClose) {
        try {
            ActivityManager activityManager = (ActivityManager)
                    context.getSystemService(Context.ACTIVITY_SERVICE);

            //Получаем список запущенных задач
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(100);
            for (ActivityManager.RunningTaskInfo task : tasks) {
                //Ищем задачу, в которой запущено наше приложение
                if (task.topActivity.getPackageName().equals(context.getPackageName())) {
                    //Возвращаем задачу на передний план
                    activityManager.moveTaskToFront(task.id, 0);
                    //Проверяем результат через секунду, при необходимости повторяем
                    scheduleRetry(context, activityManager, task, 0, isClose);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Compares against the application's default process name, so only that process being in the
     * foreground counts.
     */
    private boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // Получаем список всех запущенных процессов
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

        // Ищем наш процесс и проверяем, находится ли он на переднем плане
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    appProcess.processName.equals(context.getApplicationInfo().processName)) {

                return true; // Приложение на переднем плане
            }
        }

        return false; // Приложение не на переднем плане
    }


    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;

    }


    /**
     * Posts the next check one second later on this view's message queue, carrying the count and
     * the task captured at the click forward.
     */
    private void scheduleRetry(Context context, ActivityManager activityManager,
                               ActivityManager.RunningTaskInfo task, int retryCount, boolean isClose) {
        postDelayed(() -> retryBringToFront(retryCount, context, activityManager,
                task, isClose), 1000);
    }

    /**
     * retryCount starts at 0 and checks stop once it passes 5, so there are at most six checks,
     * one second apart. Once the app is in front, a close launches the app with "_intent_action"
     * set to 2 and posts the video-back ad show event when the account type is not valid. A skip
     * does nothing more.
     */
    public void retryBringToFront(int retryCount, Context context,
                                  ActivityManager activityManager,
                                  ActivityManager.RunningTaskInfo task,
                                  boolean isClose) {
        if (retryCount > 5) {
            return;
        }
        try {
            // Once the app is in front, no further check is scheduled, which ends the loop.
            if (isAppInForeground(context)) {
                if (isClose) {
                    // A null launch intent skips the relaunch but still allows the event below;
                    // the activity is started from the application object, not this view's
                    // context.
                    Intent intent = LauncherUtils.INSTANCE.getLaunchIntent(getContext().getPackageName());
                    if (intent != null) {
                        intent.putExtra("_intent_action", 2);
                        App.getApp().startActivity(intent);
                    }
                    if (!AccountUtil.getInstance().isValidAccountType()) {
                        AppEvent event = new AppEvent(AppEvent.TYPE_SHOW, AppEvent.ACTION_BACK, AppEvent.POSITION_VIDEO_BACK);
                        EventBus.getDefault().post(event);
                    }
                }
            } else {
                // Задача не на переднем плане, попробуем вернуть ее снова
                activityManager.moveTaskToFront(task.id, 0);
                // The task id is the one captured when the button was clicked; it is not looked up
                // again on retries.
                scheduleRetry(context, activityManager, task, retryCount + 1, isClose);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Close restores the player from the floating window right away, while the task switch it
     * started finishes asynchronously through the delayed checks; skip only brings the app
     * forward.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {
            bringAppToFront(getContext(), true);
            PIPManager.getInstance().restoreFromFloat();
        } else if (id == R.id.start_play) {
            controlWrapper.togglePlay();
        } else if (id == R.id.btn_skip) {
            bringAppToFront(getContext(), false);
        }
    }

    /**
     * Maps each player state to button and loading visibility and starts or stops the controller's
     * progress updates; the play button's selected flag tracks whether playback is running.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_PREPARING:
                startPlayButton.setVisibility(GONE);
                loadingView.setVisibility(VISIBLE);
                controlWrapper.stopProgress();
                break;
            case VideoView.STATE_PREPARED:
                startPlayButton.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                startPlayButton.setSelected(true);
                startPlayButton.setVisibility(GONE);
                loadingView.setVisibility(GONE);

                // While playing, the bottom bar stays visible only if it already was and the
                // controls are not showing; once hidden it stays hidden here until
                // onVisibilityChanged shows it again.
                if (bottomProgress.getVisibility() == VISIBLE) {
                    if (controlWrapper.isShowing()) {
                        bottomProgress.setVisibility(GONE);
                    } else {
                        bottomProgress.setVisibility(VISIBLE);
                    }
                } else {
                    bottomProgress.setVisibility(GONE);
                }
                controlWrapper.startProgress();
                break;
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PAUSED:
                startPlayButton.setSelected(false);
                startPlayButton.setVisibility(VISIBLE);
                loadingView.setVisibility(GONE);
                break;
            case VideoView.STATE_BUFFERING:
                loadingView.setVisibility(VISIBLE);
                startPlayButton.setVisibility(GONE);
                controlWrapper.stopProgress();
                break;
            case VideoView.STATE_BUFFERED:
                loadingView.setVisibility(GONE);
                startPlayButton.setVisibility(GONE);
                startPlayButton.setSelected(controlWrapper.isPlaying());
                controlWrapper.startProgress();
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                // Completion raises this overlay above its siblings and zeroes both bars so a
                // replay starts empty.
                bringToFront();
                bottomProgress.setProgress(0);
                bottomProgress.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
            case VideoView.STATE_ERROR:
                loadingView.setVisibility(GONE);
                startPlayButton.setVisibility(GONE);
                bringToFront();
                break;
        }
    }


    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Pausing progress updates and auto-hide keeps setProgress and the fade-out from acting
        // during the drag.
        seeking = true;
        controlWrapper.stopProgress();
        controlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = controlWrapper.getDuration();
        // Long arithmetic scales the bar position to a playback position: duration 120000,
        // progress 250 and max 1000 give 30000.
        long newPosition = (duration * seekBar.getProgress()) / seekBar.getMax();
        controlWrapper.seekTo((int) newPosition);
        seeking = false;
        controlWrapper.startProgress();
        controlWrapper.startFadeOut();
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Showing the controls hides the thin bottom bar and hiding them shows it, so the full
        // controls and the bottom bar swap places.
        setViewVisible(startPlayButton, isVisible, anim);
        setViewVisible(skipButton, isVisible, anim);
        setViewVisible(closeButton2, isVisible, anim);
        setViewVisible(seekBar, isVisible, anim);

        if (isVisible) {
            bottomProgress.setVisibility(GONE);
        } else {
            bottomProgress.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        if (seeking) return;
        if (seekBar != null) {
            if (duration > 0) {
                seekBar.setEnabled(true);
                // Floating-point scaling: position 30000 of duration 120000 on a max of 1000 gives
                // 250, and the bottom bar gets the same value.
                int pos = (int) (position * 1.0 / duration * seekBar.getMax());
                seekBar.setProgress(pos);
                bottomProgress.setProgress(pos);
            } else {
                // A duration of zero or less disables dragging, but the buffered amount below is
                // still updated.
                seekBar.setEnabled(false);
            }
            int percent = controlWrapper.getBufferedPercentage();
            // Buffering at 95% or more fills each bar to its own max; below that the percent is
            // multiplied by 10, so 40% gives 400, which fills 40% of a bar whose max is 1000.
            if (percent >= 95) {
                seekBar.setSecondaryProgress(seekBar.getMax());
                bottomProgress.setSecondaryProgress(bottomProgress.getMax());
            } else {
                seekBar.setSecondaryProgress(percent * 10);
                bottomProgress.setSecondaryProgress(percent * 10);
            }
        }
    }

    @Override
    public View getView() {
        return this;
    }
}
