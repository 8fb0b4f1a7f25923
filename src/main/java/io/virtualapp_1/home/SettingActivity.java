/*
 * Settings screen. It binds its views with ButterKnife, tints the header and, on API 21 and above,
 * the status bar, then wires four rows. Back finishes the activity and two rows open other
 * activities. The lv_checkUpdate row opens a dialog that shows the stored Contract text and number
 * and copies the number to the clipboard.
 */
package io.virtualapp_1.home;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.virtualapp_1.R;
import io.virtualapp_1.abs.ui.VActivity;
import io.virtualapp_1.bean.Contract;
import io.virtualapp_1.bean.UpdateBean;
import io.virtualapp_1.mylibrary.util.ToastUtils;

import org.litepal.crud.DataSupport;

/**
 * 客户端设置
 */

public class SettingActivity extends VActivity {
    @BindView(R.id.head_back)
    ImageView headBack;
    @BindView(R.id.head_relative)
    RelativeLayout headRelative;
    @BindView(R.id.lv_checkUpdate)
    LinearLayout lvCheckUpdate;
    @BindView(R.id.lin_about)
    LinearLayout lin_about;
    @BindView(R.id.lv_feedback)
    LinearLayout lvFeedback;
    @BindView(R.id.txt_conract)
    TextView txtConract;

    private UpdateBean bean;
    Contract contractBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding has to follow setContentView, and initView and initAction use the bound fields,
        // so this order cannot change.
        ButterKnife.bind(this);
        initView();
        initData();
        initAction();


    }

    private void initView() {
        // setStatusBarColor exists only from API 21, which is why the version check is here.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the color to be drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.main_Color));
        }
        headRelative.setBackgroundColor(getResources().getColor(R.color.main_Color));
        headBack.setBackgroundResource(R.mipmap.back);

    }

    private void initAction() {
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This row opens the contact dialog, not an update check.
        lvCheckUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showContactDialog();


            }
        });
        lin_about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
            }
        });
        lvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, SuggestListActivity.class));
            }
        });
    }


    private void initData() {

    }

    //设置联系方式
    private void showContactDialog() {
        bean = DataSupport.findFirst(UpdateBean.class);
        contractBean = DataSupport.findFirst(Contract.class);
        Log.e("TAG", (contractBean != null ? contractBean.getNum() : null) + "contractBean");
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogTransparent);
        //获取剪贴板管理器
        final ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        View view = LayoutInflater.from(this).inflate(R.layout.popup_view, null);
        builder.setView(view);
        // show() builds, shows and returns the dialog, so the copy button below can dismiss it.
        final AlertDialog dialog = builder.show();
        TextView text_lx = view.findViewById(R.id.text_lx);
        // With no stored Contract row, the text keeps its layout value and the button copies
        // nothing.
        if (contractBean != null) {
            text_lx.setText(contractBean.getTxt() + ":" + contractBean.getNum());
        }
        view.findViewById(R.id.btn_openNow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShortToast("已复制到粘贴板");
                //把联系方式复制到粘贴板
                if (contractBean != null) {
                    // Only the number is copied, not the label from getTxt.
                    clip.setText(contractBean.getNum());
                }
                dialog.dismiss();
            }
        });
    }
}
