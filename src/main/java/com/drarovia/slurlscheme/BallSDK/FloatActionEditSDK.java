/*
 * Collects the parameter for one kind of action and hands it back as a DetailBean. bindAction()
 * picks a prompt by ActionEnum: a text dialog for a URL scheme, phone number or web page, an app
 * picker for opening an app, or a bottom seek-bar dialog for volume or brightness. Each prompt
 * reports back through a private callback, which builds a new DetailBean holding only the one
 * entered value. That bean goes, with a readable description, to the caller's
 * OnDetailBeanListener. The class keeps no state and is reached through getInstance().
 */
package com.drarovia.slurlscheme.BallSDK;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.drarovia.slurlscheme.AD.OnBasicListener;
import com.drarovia.slurlscheme.Bean.DetailBean;
import com.drarovia.slurlscheme.R;
import com.drarovia.slurlscheme.Util.EditDialogUtil;
import com.drarovia.slurlscheme.Util.LayoutDialogUtil;
import com.brabevel.yyviewsdklibrary.Bean.AppBean;
import com.brabevel.yyviewsdklibrary.View.MyButtomView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

public class FloatActionEditSDK {
    private FloatActionEditSDK() {
    }

    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static final FloatActionEditSDK ourInstance = new FloatActionEditSDK();

    public static FloatActionEditSDK getInstance() {
        return ourInstance;
    }

    /**
     * 绑定内容
     *
     * @param context
     * @param actionEnum
     * @param detailBeanResult
     * @param listener
     */
    public void bindAction(Context context, ActionEnum actionEnum, DetailBean detailBeanResult, OnDetailBeanListener listener) {
        String oldDescribe = "";
        switch (actionEnum) {
            case TOOL_UrlScheme://UrlScheme
                if (detailBeanResult != null) oldDescribe = detailBeanResult.getUrlScheme();
                buttomToolText(context, actionEnum.getActionName(), 1, "请输入UrlScheme", oldDescribe, new OnBasicListener() {
                    @Override
                    public void result(boolean isSuccess, String value) {
                        if (isSuccess) {
                            DetailBean detailBean = new DetailBean();
                            detailBean.setUrlScheme(value);
                            if (listener != null) listener.result(true, "UrlScheme：" + value, detailBean);
                        }
                    }
                });
                break;
            case TOOL_CALL://打电话
                if (detailBeanResult != null) oldDescribe = detailBeanResult.getPhone();
                buttomToolText(context, actionEnum.getActionName(), 3, "请输入手机号码", oldDescribe, new OnBasicListener() {
                    @Override
                    public void result(boolean isSuccess, String value) {
                        if (isSuccess) {
                            DetailBean detailBean = new DetailBean();
                            detailBean.setPhone(value);
                            if (listener != null) listener.result(true, "拨打" + value, detailBean);
                        }
                    }
                });
                break;
            case TOOL_WEB://打开网页
                if (detailBeanResult != null) oldDescribe = detailBeanResult.getWeb();
                buttomToolText(context, actionEnum.getActionName(), 1, "请输入要打开的网页", oldDescribe, new OnBasicListener() {
                    @Override
                    public void result(boolean isSuccess, String value) {
                        if (isSuccess) {
                            DetailBean detailBean = new DetailBean();
                            detailBean.setWeb(value);
                            if (listener != null) listener.result(true, "打开" + value, detailBean);
                        }
                    }
                });
                break;
            case APP_OPEN://打开应用
                // The previous package name is not read here, so the picker always starts fresh.
                // The app's display name becomes the description, while only the package name is
                // stored in the bean.
                YYSDK.getInstance().choseAPP(context, "请选一个应用", new YYSDK.OnAppChoseListener() {
                    @Override
                    public void result(boolean isSuccess, AppBean appBean) {
                        if (isSuccess) {
                            DetailBean detailBean = new DetailBean();
                            detailBean.setPack_name(appBean.getPackageName());
                            if (listener != null) listener.result(true, appBean.getAppName(), detailBean);
                        }
                    }
                });
                break;
            case SYSTEM_SCREEN_NUM://屏幕亮度
            case SYSTEM_VOLUME_NUM://音量大小
                // Both cases share this branch. The inner switch has no breaks, so
                // SYSTEM_SCREEN_NUM falls through and either value ends with unit "%", and the
                // title matches the ternary above.
                String unit = "";
                String title = actionEnum.equals(ActionEnum.SYSTEM_VOLUME_NUM) ? "设置音量大小" : "设置屏幕亮度";
                switch (actionEnum) {
                    case SYSTEM_SCREEN_NUM:
                        title = "设置屏幕亮度";
                    case SYSTEM_VOLUME_NUM:
                        unit = "%";
                }
                // Copied to an effectively final local so the anonymous listener can capture it.
                String finalUnit = unit;
                buttomProgress(context, title, unit, new OnProgressListener() {
                    @Override
                    public void result(boolean isSuccess, int progress) {
                        if (isSuccess) {
                            DetailBean detailBean = new DetailBean();
                            detailBean.setProgress(progress);
                            String type = "";
                            if (actionEnum.equals(ActionEnum.SYSTEM_VOLUME_NUM)) {
                                type = "音量";
                            } else {
                                type = "亮度";
                            }
                            // With volume chosen and the bar left at 30, the description is
                            // "音量30%"; brightness at 30 gives "亮度30%".
                            if (listener != null) listener.result(true, type + progress + finalUnit, detailBean);
                        }
                    }
                });
                break;

        }
    }

    /**
     * ---文字输入Dialog-------------------------------------------------------------------------------------------------
     */
    private void buttomToolText(Context context, String title, int lines, String hint, String describe, OnBasicListener onBasicListener) {
        EditDialogUtil.getInstance().edit(context, lines, title, "", hint, describe, new EditDialogUtil.EditMethod() {
            @Override
            public void edit(String result) {
                onBasicListener.result(true, result);
            }
        });
    }

    /**
     * ---编辑Dialog-------------------------------------------------------------------------------------------------
     */
    private void buttomSwitch(Context context, String text1, String text2, OnOpenListener onOpenListener) {
        // Builds a two-entry bottom menu from text1 and text2. Tapping the first reports isOpen
        // true and the second false; any other position reports nothing.
        List<LayoutDialogUtil.MenuBean> menuList = new ArrayList<>();
        menuList.add(new LayoutDialogUtil.MenuBean(0, text1, null));
        menuList.add(new LayoutDialogUtil.MenuBean(0, text2, null));
        LayoutDialogUtil.getInstance().buttomMenuListDialog(context, menuList, new EditDialogUtil.OnMenuClickListener() {
            @Override
            public void click(int position) {
                switch (position) {
                    case 0:
                        onOpenListener.result(true, true);
                        break;
                    case 1:
                        onOpenListener.result(true, false);
                        break;
                }
            }
        }, false);
    }


    /**
     * ---编辑Dialog-------------------------------------------------------------------------------------------------
     */
    private void buttomProgress(Context context, String title, String unit, OnProgressListener onProgressListener) {
        // Shows a bottom dialog with a seek bar and a value label. The label's tag holds the
        // current integer value, and that tag is what the confirm button reads back.
        Dialog dialog = LayoutDialogUtil.createBottomDailog(context, R.layout.ddd_buttom_edit_progress);
        TextView id_value = (TextView) dialog.findViewById(R.id.id_value);
        SeekBar id_seekbar = (SeekBar) dialog.findViewById(R.id.id_seekbar);
        // Starts at 50. The label is written here with a literal "%", while later changes append
        // the unit passed in.
        int v = 50;
        id_value.setText(v + "%");
        id_value.setTag(v);
        id_seekbar.setProgress(v);
        id_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                id_value.setText(progress + unit);
                // The tag is kept in step with the bar so onSureClick can read the value without
                // holding the SeekBar.
                id_value.setTag(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        MyButtomView id_my_buttomview = (MyButtomView) dialog.findViewById(R.id.id_my_buttomview);
        id_my_buttomview.setTitle(title);
        id_my_buttomview.setOnItemClickListener(new MyButtomView.onItemClickListener() {
                                                    @Override
                                                    public void onCancelClick(View view) {
                                                        // Cancel only dismisses; the listener is not called,
                                                        // so bindAction reports nothing.
                                                        dialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onSureClick(View view) {
                                                        dialog.dismiss();
                                                        // The tag always holds an Integer boxed from the int
                                                        // set above or in onProgressChanged, so the unboxing
                                                        // cast matches.
                                                        int progress = (Integer) id_value.getTag();
                                                        onProgressListener.result(true, progress);
                                                    }
                                                }

        );
    }


    /**
     * 编辑完成
     */
    public interface OnDetailBeanListener {
        /**
         * describe is a readable summary, such as "拨打" followed by the number; detailBean carries
         * only the field for that action.
         */
        void result(boolean isSuccess, String describe, DetailBean detailBean);
    }

    /**
     * 编辑完成
     */
    public interface OnProgressListener {
        /**
         * progress is the seek-bar value read from the label's tag when the user confirms.
         */
        void result(boolean isSuccess, int progress);
    }

    /**
     * 编辑完成
     */
    public interface OnOpenListener {
        /**
         * isOpen is true for the first menu entry and false for the second.
         */
        void result(boolean isSuccess, boolean isOpen);
    }
}
