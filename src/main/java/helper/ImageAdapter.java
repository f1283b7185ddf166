/*
 * Binds a list of stored item names to image cells, loading each item's file through Glide.
 * ContentLoader subclasses it and replaces list on refresh, so getItemCount always reads the
 * current list.
 */
package helper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.talvilin.wallpaper.eiffeltower.R;
import java.util.ArrayList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import util.AppUtils;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public ArrayList<String> list;

    public ImageAdapter(Activity activity, ArrayList<String> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass, since RecyclerView.ViewHolder is abstract; the inflated root must
        // be an ImageView for the cast in binding.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_image, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the application context so the request is not tied to the activity's lifecycle;
        // TARGET_FRAME 0 takes the frame at time 0 when the file is a video.
        Glide.with(activity.getApplicationContext()).load(AppUtils.getItemPath(activity, list.get(position)))
                .apply(new RequestOptions().set(VideoDecoder.TARGET_FRAME, 0L))
                .centerCrop().into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
