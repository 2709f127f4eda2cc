/*
 * Adapter for a drawer grid in which each item is a map holding a drawable id under "ItemImage"
 * and a label under "ItemText". Cell and icon sizes are fractions of the screen width, read once
 * in the constructor. Recycled cells reuse the MyHodel stored in their view tag.
 */
package com.evnedor.huoliyongzhou.index;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.R;

import java.util.HashMap;
import java.util.List;

/**
 * 功能：抽屉自定义listview view
 * 1. 抽屉自定listview view
 */
public class IndexLeftMenuAdapter extends BaseAdapter {


    private Context context;
    private List<HashMap<String,Object>> goodsData;
    private int screenWidth;
  
    public IndexLeftMenuAdapter(Context context,List<HashMap<String,Object>> goodsData){
            this.goodsData = goodsData;
            this.context = context;
         //通过WindowManager获取
            WindowManager w = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // The width is read only once, so a later rotation keeps the old sizes.
            screenWidth = w.getDefaultDisplay().getWidth();  
    }
   
    @Override
        public int getCount() {
            // A null list shows no items.
            return goodsData==null?0:goodsData.size();
        }

        @Override
        public Object getItem(int position) {
            return goodsData==null?null:goodsData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
       
        @Override
        public View getView(final int position, View view, ViewGroup parent) {
        MyHodel hodle=null;
            if(view == null){
                view = LayoutInflater.from(context).inflate(R.layout.index_drawer_gridview_list_item, parent,false);
                hodle = new MyHodel();
                hodle.image = (ImageView) view.findViewById(R.id.ItemImage);
                hodle.name = (TextView) view.findViewById(R.id.ItemText);
                // Cells are 15/72 of the screen wide and 1/4 high, so a 720-pixel screen gives 150
                // by 180 pixels. The params are set on both paths so recycled cells get the same
                // size.
                AbsListView.LayoutParams param = new AbsListView.LayoutParams(screenWidth*15/72,
                        screenWidth*1/4);
                view.setLayoutParams(param);
                view.setTag(hodle);
            }else{
                hodle = (MyHodel) view.getTag();
                AbsListView.LayoutParams param = new AbsListView.LayoutParams(screenWidth*15/72,
                         screenWidth*1/4);
                view.setLayoutParams(param);
            }
            RelativeLayout.LayoutParams layout=new RelativeLayout.LayoutParams(screenWidth*15/72,screenWidth*15/72);
            layout.leftMargin=10;
            // The 15/72 square passed to the constructor is overwritten here: a 720-pixel screen
            // gives a 118-pixel square icon with a 10-pixel left margin.
            layout.width=screenWidth*12/72 - 2;
            layout.height=screenWidth*12/72 - 2;
            hodle.image.setLayoutParams(layout);
            //以下语句与为了获取图片id
            hodle.image.setImageResource((Integer) goodsData.get(position).get("ItemImage"));
            // Appending an empty string turns a missing label into the text "null".
            hodle.name.setText(goodsData.get(position).get("ItemText") + "");
       
            return view;
        }
       
        private class MyHodel{
            private ImageView image;
            private TextView name;
        }
}
