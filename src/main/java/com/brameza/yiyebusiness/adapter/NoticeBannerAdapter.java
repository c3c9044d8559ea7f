/*
 * Feeds notices to a banner carousel. Each holder inflates one image layout, and each bind loads
 * the notice's picture into it.
 */
package com.brameza.yiyebusiness.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yiyebusiness.databinding.BannerLayoutBinding;
import com.brameza.yiyebusiness.model.Notice;
import com.brameza.yiyebusiness.util.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class NoticeBannerAdapter extends BannerAdapter<Notice, NoticeBannerAdapter.NoticeBannerViewHolder> {
    /**
     * Set from the parent in onCreateHolder and read in onBindView. It is null until the first
     * holder is created, which always comes before any bind.
     */
    private Context context;

    public NoticeBannerAdapter(List<Notice> mDatas) {
        super(mDatas);
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public NoticeBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        BannerLayoutBinding binding = BannerLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NoticeBannerViewHolder(binding);
    }

    @Override
    public void onBindView(NoticeBannerViewHolder holder, Notice data, int position, int size) {
        // Only the picture is bound; position and size are not used.
        ImageLoader.loadImage(context, holder.binding.ivImg, data.getNoticePic());
    }

    /**
     * Keeps the inflated binding so onBindView can reach the image view directly.
     */
    class NoticeBannerViewHolder extends RecyclerView.ViewHolder {
        public BannerLayoutBinding binding;

        public NoticeBannerViewHolder(BannerLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
