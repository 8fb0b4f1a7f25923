/*
 * Shows a list of apps loaded by ListAppPresenterImpl. It hands the user's choice back by posting
 * an AppInfoLite on EventBus and then finishing the host activity with RESULT_OK. A choice comes
 * from one of four preset rows, each for a fixed package name, or from a tapped list row followed
 * by the add button. The fragment's arguments choose the list source: a stored path means that
 * directory, no path means the installed apps.
 */
package io.virtualapp_1.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.virtualapp_1.R;
import io.virtualapp_1.home.models.AppInfo;
import io.virtualapp_1.home.models.AppInfoLite;
import io.virtualapp_1.mylibrary.util.ToastUtils;
import io.virtualapp_1.utils.ApkTool;
import io.virtualapp_1.utils.CheckApkExist;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists the apps to clone, from the installed ones or from a directory's APK files. The chosen app
 * is posted as AppInfoLite and the screen closes.
 */
public class ListAppFragment extends Fragment implements ListAppContract.ListAppView {

    /**
     * Argument key for the directory path. It is present only when newInstance was given a
     * directory.
     */
    private static final String KEY_SELECT_FROM = "key_select_from";

    @BindView(R.id.rela_wx)
    LinearLayout rela_wx;
    @BindView(R.id.rela_QQ)
    LinearLayout rela_QQ;
    @BindView(R.id.rela_zfb)
    LinearLayout rela_zfb;
    @BindView(R.id.rela_wb)
    LinearLayout rela_wb;
    @BindView(R.id.butt_add)
    Button butt_add;

    private ListAppContract.ListAppPresenter mPresenter;
    private ListView mListView;
    private TextView mLoadingView;
    /**
     * Set only by a row tap. It stays null until then, so the add button shows a toast instead of
     * finishing.
     */
    private AppInfo mChosen;

    /**
     * A null selectFrom lists the installed apps.
     */
    public static ListAppFragment newInstance(File selectFrom) {
        Bundle args = new Bundle();
        // For null no key is stored, so onViewCreated reads null back and passes no directory.
        if (selectFrom != null) {
            args.putString(KEY_SELECT_FROM, selectFrom.getPath());
        }
        ListAppFragment fragment = new ListAppFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_app, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the listeners below are set, because the bound fields are null until
        // then.
        ButterKnife.bind(this, view);
        mListView = view.findViewById(R.id.select_app_list);
        mLoadingView = view.findViewById(R.id.select_app_loading);
        // Preset rows skip the list: the path comes from ApkTool, and fastOpen is always true.
        rela_wx.setOnClickListener(v -> choosePreset("com.tencent.mm"));
        rela_QQ.setOnClickListener(v -> choosePreset("com.tencent.mobileqq"));
        rela_zfb.setOnClickListener(v -> choosePreset("com.eg.android.AlipayGphone"));
        rela_wb.setOnClickListener(v -> choosePreset("com.sina.weibo"));
        butt_add.setOnClickListener(v -> {
            if (mChosen == null) {
                ToastUtils.showShortToast("请先选择一个应用");
                return;
            }
            finishWith(new AppInfoLite(mChosen.packageName, mChosen.path, mChosen.fastOpen));
        });
        // getArguments is non-null for fragments made by newInstance, which always sets a Bundle.
        String from = getArguments().getString(KEY_SELECT_FROM);
        // The new presenter is not kept here. mPresenter is filled only through setPresenter,
        // which must have happened before start is called on the next line.
        new ListAppPresenterImpl(getActivity(), this, from == null ? null : new File(from));
        mPresenter.start();
    }

    @Override
    public void setPresenter(ListAppContract.ListAppPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startLoading() {
        // The loading text and the list are shown one at a time. loadFinish swaps them back.
        mLoadingView.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void loadFinish(List<AppInfo> infoList) {
        mLoadingView.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
        // A new adapter is set on each load, which replaces the previous rows.
        mListView.setAdapter(new ArrayAdapter<AppInfo>(getActivity(), R.layout.item_list_app, infoList) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // A recycled row is reused, and only icon and name are rewritten.
                View item = convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.item_list_app, parent, false);
                AppInfo info = getItem(position);
                ((ImageView) item.findViewById(R.id.item_app_icon)).setImageDrawable(info.icon);
                ((TextView) item.findViewById(R.id.item_app_name)).setText(info.name);
                return item;
            }
        });
        // Reads from the same list the adapter shows, so a tapped position maps to its AppInfo.
        mListView.setOnItemClickListener((parent, item, position, id) -> mChosen = infoList.get(position));
    }

    private void choosePreset(String packageName) {
        // If the package is not installed, only a toast is shown and the screen stays open.
        if (CheckApkExist.checkApkExist(getActivity(), packageName)) {
            finishWith(new AppInfoLite(packageName, ApkTool.getApkPath(getActivity(), packageName), true));
        } else {
            ToastUtils.showShortToast("您还未安装此应用");
        }
    }

    private void finishWith(AppInfoLite info) {
        // Posted before finishing, and only subscribers registered at this moment receive it.
        EventBus.getDefault().post(info);
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
