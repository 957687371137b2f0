/*
 * Settings screen that loads the floating view's stored preferences through DataUtil into two seek
 * bars and six radio buttons, and writes every change back before calling
 * MyApp.getInstance().showFloatView() to redisplay the float view. The seek bars hold stored
 * values divided by 10, and changes are multiplied back by 10. onResume re-reads the radio choices
 * and the DoubleUtils running state each time the screen returns. The switch row starts
 * DoubleUtils only after three gates pass: an op permission check, a one-time confirmation and two
 * chained runtime permission requests in openWall.
 */
package com.drarovia.slurlscheme.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;

import com.drarovia.slurlscheme.AD.MyApp;
import com.drarovia.slurlscheme.R;
import com.drarovia.slurlscheme.Safe.DoubleUtils;
import com.drarovia.slurlscheme.Util.DataUtil;
import com.brabevel.yypermissionlibrary.SDK.OnPerListener;
import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;
import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.brabevel.yyviewsdklibrary.View.MyNameDetailView;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.example.yyfloatviewlibrary.YYFloatViewSDK;

/**
 * The activity itself is the click listener for all six radio buttons, which onClick tells apart
 * by view id.
 */
public class AppSettingActivity extends BaseActivity implements View.OnClickListener {
    private TitleBarView mIdTitleBar;

    private RadioButton mIdBtToast;
    private RadioButton mIdBtShare;
    private RadioButton mIdBtEdit;
    private RadioButton mIdBtMove;
    private RadioButton mIdBtStop;
    private RadioButton mIdBtSlide;
    private SeekBar mIdBallSeekbarAlpha;
    private SeekBar mIdBallSeekbarWidth;
    /**
     * Switch row whose checked state is set from DoubleUtils' running state on resume and reverted
     * to unchecked whenever a start attempt fails.
     */
    private MyNameDetailView mIdSafeLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_float_setting);
        // initView must run before init, because init dereferences the fields that initView fills
        // in.
        initView();
        init();
    }

    private void init() {
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                AppSettingActivity.this.finish();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onMenuClick(View view) {
            }
        });

        //大小
        int size = DataUtil.getSize(AppSettingActivity.this);
        // The stored size becomes progress by integer division, so a stored 150 shows as 15, and
        // so does 155. The listener is attached only after this call, so the initial sync does not
        // write back or redisplay the float view.
        mIdBallSeekbarWidth.setProgress(size / 10);
        mIdBallSeekbarWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so any progress change is stored: progress 15 saves size
                // 150, then the float view is shown again with it.
                DataUtil.setSize(AppSettingActivity.this, progress * 10);
                MyApp.getInstance().showFloatView();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        //透明
        int alpha = DataUtil.getAlpha(AppSettingActivity.this);
        // Same mapping as size: a stored alpha of 70 shows as progress 7.
        mIdBallSeekbarAlpha.setProgress(alpha / 10);
        mIdBallSeekbarAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                DataUtil.setAlpha(AppSettingActivity.this, progress * 10);
                MyApp.getInstance().showFloatView();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        mIdSafeLayout.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View view) {
            }

            @Override
            public void onChecked(boolean isChecked) {
                // Without the op permission, the permission screen is opened and the switch is
                // forced back off. The user has to toggle it again once the permission is granted.
                if (!YYPerUtils.hasOp()) {
                    YYPerUtils.openOp();
                    mIdSafeLayout.setChecked(false);
                    return;
                }

                if (isChecked) {
                    // A stored true means the confirmation was accepted earlier, so it is not
                    // shown again.
                    if (DoubleUtils.getShowTip(MyApp.getContext())) {
                        openWall();
                    } else {
                        DoubleUtils.shwoTip(AppSettingActivity.this, new DoubleUtils.OnResultClickListener() {
                            @Override
                            public void result(boolean result) {
                                if (result) {
                                    // Persisting acceptance means the confirmation appears only
                                    // until the first time it is accepted.
                                    DoubleUtils.setShowTip(MyApp.getContext(), true);
                                    openWall();
                                } else {
                                    // Declining the confirmation leaves the feature off and the
                                    // switch unchecked.
                                    mIdSafeLayout.setChecked(false);
                                }
                            }
                        });
                    }
                } else {
                    // Turning the switch off stores an empty saved-bitmap value before stopping.
                    DoubleUtils.setSaveBitmap(MyApp.getContext(), "");
                    DoubleUtils.getInstance().stop();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The state is queried on every resume rather than trusted from the last toggle, so the
        // switch matches DoubleUtils after returning from other screens, such as the one openOp
        // launches.
        boolean running = DoubleUtils.getInstance().isRunning(AppSettingActivity.this, getPackageName());
        mIdSafeLayout.setChecked(running);

        // Ball type 0 maps to the move button. Any value not listed leaves every ball-type button
        // as it was.
        switch (DataUtil.getBallType(MyApp.getContext())) {
            case YYFloatViewSDK.STOP:
                mIdBtStop.setChecked(true);
                break;
            case 0:
                mIdBtMove.setChecked(true);
                break;
            case YYFloatViewSDK.SLIDE:
                mIdBtSlide.setChecked(true);
                break;
        }

        // Result types 0, 1 and 2 are the same codes onClick writes for toast, share and edit.
        switch (DataUtil.getResultType(MyApp.getContext())) {
            case 0:
                mIdBtToast.setChecked(true);
                break;
            case 1:
                mIdBtShare.setChecked(true);
                break;
            case 2:
                mIdBtEdit.setChecked(true);
                break;
        }
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdBtToast = (RadioButton) findViewById(R.id.id_bt_toast);
        mIdBtShare = (RadioButton) findViewById(R.id.id_bt_share);
        mIdBtEdit = (RadioButton) findViewById(R.id.id_bt_edit);
        mIdBtMove = (RadioButton) findViewById(R.id.id_bt_move);
        mIdBtStop = (RadioButton) findViewById(R.id.id_bt_stop);
        mIdBtSlide = (RadioButton) findViewById(R.id.id_bt_slide);
        mIdBallSeekbarAlpha = (SeekBar) findViewById(R.id.id_ball_seekbar_alpha);
        mIdBallSeekbarWidth = (SeekBar) findViewById(R.id.id_ball_seekbar_width);
        mIdBtToast.setOnClickListener(this);
        mIdBtShare.setOnClickListener(this);
        mIdBtEdit.setOnClickListener(this);
        mIdBtMove.setOnClickListener(this);
        mIdBtStop.setOnClickListener(this);
        mIdBtSlide.setOnClickListener(this);
        mIdSafeLayout = findViewById(R.id.id_safe_layout);


    }

    @Override
    public void onClick(View view) {
        // Ball-type buttons write STOP, SLIDE or 0, and result buttons write 0 to 2. Ids not
        // listed store nothing but still reach the redisplay below.
        switch (view.getId()) {
            case R.id.id_bt_move:
                DataUtil.setBallType(MyApp.getContext(), 0);
                break;
            case R.id.id_bt_stop:
                DataUtil.setBallType(MyApp.getContext(), YYFloatViewSDK.STOP);
                break;
            case R.id.id_bt_slide:
                DataUtil.setBallType(MyApp.getContext(), YYFloatViewSDK.SLIDE);
                break;
            case R.id.id_bt_toast:
                DataUtil.setResultType(MyApp.getContext(), 0);
                break;
            case R.id.id_bt_share:
                DataUtil.setResultType(MyApp.getContext(), 1);
                break;
            case R.id.id_bt_edit:
                DataUtil.setResultType(MyApp.getContext(), 2);
                break;
        }
        // The float view is redisplayed after every click, whichever setting changed.
        MyApp.getInstance().showFloatView();
    }

    private void openWall() {
        // The second permission request is made only when the first is granted. Either denial
        // unchecks the switch and shows a warning, so start-up needs both.
        YYPerUtils.image(AppSettingActivity.this, "设置壁纸需要申请读取壁纸共享图片权限哦", new OnPerListener() {
            @Override
            public void result(boolean result, String string) {
                if (result) {
                    YYPerUtils.sdThree(AppSettingActivity.this, "本地存储权限申请目的：\n读取本地文件、文件分享、文件保存", new OnPerListener() {
                        @Override
                        public void result(boolean result, String string) {
                            if (result) {
                                // The saved bitmap is reset to empty before DoubleUtils is opened,
                                // the same as when it is stopped.
                                DoubleUtils.setSaveBitmap(MyApp.getContext(), "");
                                DoubleUtils.getInstance().open(AppSettingActivity.this);
                            } else {
                                mIdSafeLayout.setChecked(false);
                                ToastUtil.warning("缺少必要权限！'");
                            }
                        }
                    });
                } else {
                    mIdSafeLayout.setChecked(false);
                    ToastUtil.warning("软件需要申请存储权限才可以正常运行哦！'");
                }
            }
        });
    }

}
