/*
 * Builds the lists of sticker file names the editor grids show, with one static method per part,
 * each producing a prefix, a 1-based index and ".png". Counts are fixed in code, so a list only
 * matches the assets if files exist under exactly those names. The category list instead comes
 * from a string-array resource, pairing each entry with an image named after it.
 */
package com.jalnovo.vampirephotomaker.data;

import android.content.Context;

import com.jalnovo.vampirephotomaker.R;

import java.util.ArrayList;

public class Dragon {

    /**
     * Holds the last category array read; each getCategoryList call replaces it.
     */
    static String[] mCategoryArray ;

    public static ArrayList<String> getFaceListFree() {
        ArrayList<String> marrayList = new ArrayList<>();
        // Indices run from 1 to 27 inclusive, giving face1.png through face27.png; the other part
        // lists follow the same pattern with their own upper bound.
        for (int i = 1; i <= 27; i++) {
            marrayList.add("face" + i + ".png");
        }
        return marrayList;
    }

    public static ArrayList<String> getMouthListFree() {
        ArrayList<String> marrayList = new ArrayList<>();
        for (int i = 1; i <= 27; i++) {
            marrayList.add("mouth" + i + ".png");
        }
        return marrayList;
    }




    public static ArrayList<CategoryData> getCategoryList(Context context){
        mCategoryArray = context.getResources().getStringArray(R.array.category);
        ArrayList<CategoryData> marrayList = new ArrayList<>();
        for(int i = 0; i < mCategoryArray.length; i++){
            CategoryData categoryData=new CategoryData();
            categoryData.setCat_name(mCategoryArray[i]);
            // The image name is the category name plus ".png", so an entry "eyes" gives eyes.png.
            categoryData.setCat_image(mCategoryArray[i]+".png");
            marrayList.add(categoryData);
        }
        return marrayList;
    }

    public static ArrayList<String> getEyesListFree() {
        ArrayList<String> marrayList = new ArrayList<>();
        for (int i = 1; i <= 30; i++) {
            marrayList.add("eyes" + i + ".png");
        }
        return marrayList;
    }

    public static ArrayList<String> getHornListFree() {
        ArrayList<String> marrayList = new ArrayList<>();
        for (int i = 1; i <= 18; i++) {
            marrayList.add("horn" + i + ".png");
        }
        return marrayList;
    }

    public static ArrayList<String> getTeethListFree() {
        ArrayList<String> marrayList = new ArrayList<>();
        for (int i = 1; i <= 27; i++) {
            marrayList.add("teeth" + i + ".png");
        }
        return marrayList;
    }

    public static ArrayList<String> getMaskListFree() {
        ArrayList<String> marrayList = new ArrayList<>();
        for (int i = 1; i <= 27; i++) {
            marrayList.add("mask" + i + ".png");
        }
        return marrayList;
    }

    public static ArrayList<String> getOtherListFree() {
        ArrayList<String> marrayList = new ArrayList<>();
        for (int i = 1; i <= 42; i++) {
            marrayList.add("other" + i + ".png");
        }
        return marrayList;
    }

}
