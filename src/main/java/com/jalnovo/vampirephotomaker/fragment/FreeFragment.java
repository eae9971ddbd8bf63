package com.jalnovo.vampirephotomaker.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalnovo.vampirephotomaker.ImageEditorActivity;
import com.jalnovo.vampirephotomaker.R;
import com.jalnovo.vampirephotomaker.data.Dragon;
import com.jalnovo.vampirephotomaker.utils.SpacesItemDecoration;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

public class FreeFragment extends Fragment {
    RecyclerView rv_fullscore;
    String category;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragmentlayout, viewGroup, false);
        rv_fullscore = view.findViewById(R.id.rv_fullscore);
        // Column count is fixed at three whatever the screen width.
        int mNoOfColumns = 3;
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), mNoOfColumns);
        rv_fullscore.setLayoutManager(layoutManager);
        // Every cell gets the same padding of one _1sdp on each side, so adjacent cells sit two
        // paddings apart.
        rv_fullscore.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen._1sdp)));
        // The fragment must be created with arguments holding "category"; missing arguments throw
        // here and a null value throws in openCategoryImage.
        category = getArguments().getString("category");
        openCategoryImage(category);
        return view;
    }


    private void openCategoryImage(String category) {
        // A category matching none of the branches leaves this empty list, so the grid shows no
        // cells.
        ArrayList<String> catListItem = new ArrayList<>();
        if(category.equals("face")){
            catListItem=  Dragon.getFaceListFree();
        }else if(category.equals("mouth")){
            catListItem=  Dragon.getMouthListFree();
        }else if(category.equals("eyes")){
            catListItem=  Dragon.getEyesListFree();
        }
        else if(category.equals("horn")){
            catListItem=  Dragon.getHornListFree();
        }
        else if(category.equals("teeth")){
            catListItem=  Dragon.getTeethListFree();
        }
        else if(category.equals("mask")){
            catListItem=  Dragon.getMaskListFree();
        }
        else if(category.equals("other")){
            catListItem=  Dragon.getOtherListFree();
        }
        rv_fullscore.setAdapter(new CategoryWiseDisplayTattoos(catListItem));
    }


    /**
     * Adapter over the file names of one category; a position is the list index, and the asset
     * folder comes from the fragment's category field.
     */
    public class CategoryWiseDisplayTattoos extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayList<String> catListItem;

        public CategoryWiseDisplayTattoos(ArrayList<String> catListItem) {
            this.catListItem = catListItem;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each cell is inflated from listimageitem without attaching it, since RecyclerView
            // adds it to the parent itself.
            return new ImageHolder(LayoutInflater.from(getContext()).inflate(R.layout.listimageitem, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            ImageHolder imageHolder = (ImageHolder) holder;
            Picasso.with(getActivity()).load("file:///android_asset/tatoos/"+category+"/" + catListItem.get(position)).into(imageHolder.stickerimage);

        }

        @Override
        public int getItemCount() {
            return catListItem.size();
        }


        public class ImageHolder extends RecyclerView.ViewHolder {
            ImageView stickerimage;
            Target target;


            public ImageHolder(View itemView) {
                super(itemView);

                stickerimage = itemView.findViewById(R.id.stickerimage);
                // getAdapterPosition is read at click time, not captured at bind time, so the tap
                // uses whichever item the recycled holder currently shows.
                stickerimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                            // The image is loaded again from assets as a full bitmap. The host
                            // must be ImageEditorActivity or the cast throws. A failed load, or one
                            // that ends after this grid has left its activity, does nothing.
                            // Picasso holds the target weakly, so the holder keeps it.
                            Picasso.with(getActivity()).load("file:///android_asset/tatoos/"+category+"/" + catListItem.get(getAdapterPosition())).into(target = new Target() {
                                @Override
                                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                    if (getActivity() != null) {
                                        ((ImageEditorActivity) getActivity()).openEditTatoo(bitmap);
                                    }
                                }
                                @Override
                                public void onBitmapFailed(Drawable errorDrawable) {

                                }

                                @Override
                                public void onPrepareLoad(Drawable placeHolderDrawable) {
                                }
                            });

                    }
                });


            }



        }
    }

}
