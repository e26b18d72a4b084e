/*
 * Feeds a ViewPager one page per bitmap in the list it was given. Each page is inflated from a
 * layout holding a single image, filled with the bitmap at its position and added to the pager.
 * The inflated view itself is the page key. That is why identity comparison matches pages and
 * destroyItem removes that same view.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import sa.com.cyvonor.familyApp.R;

public class OfferDetailsImageAdapter extends PagerAdapter {


    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * The list is kept as passed, so the page count follows its current size. The pager picks up
     * changes after notifyDataSetChanged.
     */
    ArrayList<Bitmap> imageViewList;

    public OfferDetailsImageAdapter(OfferDetailActivity offerDetailActivity, ArrayList<Bitmap> imageViewList) {
        context = offerDetailActivity;
        this.imageViewList = imageViewList;
    }

    @Override
    public int getCount() {
        return imageViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
       // The page is inflated without a parent, so the addView call below is what attaches it to
       // the pager.
       View view = layoutInflater.inflate(R.layout.offer_details_image_view_layout,null);
        ImageView imageView = view.findViewById(R.id.offerImage);
        imageView.setImageBitmap(imageViewList.get(position));
        ViewPager vp = (ViewPager) container;
        vp.addView(view,0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager vp = (ViewPager) container;
        View view = (View) object;
        vp.removeView(view);
    }

}
