/*
 * Builds a new ImageView for each page in instantiateItem and removes it in destroyItem. The image
 * is decoded at once on the calling thread. The page object returned is the view itself, so
 * isViewFromObject compares by identity.
 */
package io.virtualapp_1.home.adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import io.virtualapp_1.bean.ImageBean;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * One page per image, loaded from its url: a file path or a file or content URI. A tap on an
 * image calls the listener.
 */
public class ImagePagerAdapter extends PagerAdapter {

    public interface OnImageClickListener {
        void onImageClick();
    }

    private final Context mContext;
    /**
     * Kept by reference, so getCount and getSize read the list's current size each time.
     */
    private final List<ImageBean> mDatas;
    private OnImageClickListener mListener;

    public ImagePagerAdapter(Context context, List<ImageBean> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void setListener(OnImageClickListener listener) {
        mListener = listener;
    }

    public int getSize() {
        return mDatas.size();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        String url = mDatas.get(position).getUrl();
        // A string with no scheme, such as /sdcard/a.jpg, is turned into a file URI. A string with
        // a scheme, such as content or file, is used as given.
        Uri uri = Uri.parse(url);
        // try-with-resources closes the stream. A missing file throws FileNotFoundException, which
        // is an IOException. decodeStream returns null for unreadable data, so that page also
        // stays blank.
        try (InputStream in = mContext.getContentResolver()
                .openInputStream(uri.getScheme() == null ? Uri.fromFile(new File(url)) : uri)) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            // An image that can't be read leaves its page empty.
        }
        // mListener is read at tap time, so a listener set after the page was built still receives
        // taps.
        imageView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onImageClick();
            }
        });
        // The view must be added to the container before it is returned, or the page stays empty.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
