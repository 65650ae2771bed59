/*
 * List adapter for the favorites page that renders each TranslationRecord into an item_fanyi row
 * and wires its five buttons. getView reuses a recycled row when given one; otherwise it inflates
 * a new row and caches its child views in a holder stored as the row's tag. Each bind fills the
 * texts and icons and puts the record as the tag on every button, so the click listeners can read
 * it from the clicked view. The listeners reach back to the fragment through the adapter's
 * fragment field.
 */
package com.solnerel.translate.yueyu;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnerel.data.TranslationRecord;

import java.util.List;

public class FavoritesAdapter extends ArrayAdapter<TranslationRecord>
{
	/**
	 * Fragment that the click listeners go through for messaging and database work.
	 */
	final FavoritesFragment fragment;
	public FavoritesAdapter(FavoritesFragment fragment, Activity activity,
			List<TranslationRecord> objects)
	{
		super(activity,0,objects);
		this.fragment = fragment;
	}
	
	@Override
	public View getView(int position, View convertView,ViewGroup parent)
	{
		ItemViewHolder viewHolder = null;
		
		// A null convertView means no recycled row is available; a non-null one already carries
		// its holder as its tag from an earlier inflation.
		if(convertView == null){
			Activity activity =(Activity)this.getContext();
			LayoutInflater inflater = activity.getLayoutInflater();
			convertView = inflater.inflate(R.layout.item_fanyi, null);
			viewHolder  = new ItemViewHolder();		
			viewHolder.sourceView = (TextView)convertView.findViewById(R.id.source);
			viewHolder.resultView = (TextView)convertView.findViewById(R.id.result);
			viewHolder.shareButton=(LinearLayout) convertView.findViewById(R.id.btn_share);
			viewHolder.favButton=(LinearLayout) convertView.findViewById(R.id.btn_fav);
			viewHolder.speakButton=(LinearLayout) convertView.findViewById(R.id.btn_speak);
			viewHolder.copyButton=(LinearLayout) convertView.findViewById(R.id.btn_copy);
			viewHolder.deleteButton=(LinearLayout) convertView.findViewById(R.id.btn_del);
			viewHolder.starIcon = (ImageView)convertView.findViewById(R.id.fav);
			viewHolder.soundIcon=(ImageView)convertView.findViewById(R.id.img_word);			
			convertView.setTag(viewHolder);
		}else{			
			viewHolder = (ItemViewHolder)convertView.getTag();
		}
		TranslationRecord item =getItem(position);		
		viewHolder.sourceView.setText(item.getSource()); 
        viewHolder.resultView.setText(item.getResult());
        
        // fav 0 shows the empty star ico_star; any other value shows ico_star_p.
        if(item.getFav()==0)
        viewHolder.starIcon.setImageResource(R.drawable.ico_star);
        else
        viewHolder.starIcon.setImageResource(R.drawable.ico_star_p);
        
        // mode 1 shows ico_word_yue; every other mode, such as 0 or 2, shows ico_word_pu.
        if(item.getMode()==1)
        viewHolder.soundIcon.setImageResource(R.drawable.ico_word_yue);
        else
        viewHolder.soundIcon.setImageResource(R.drawable.ico_word_pu);        
        
		//设置按钮的点击监听事件
		viewHolder.speakButton.setTag(item);
		// New listener objects are made on every bind, and the tag is replaced along with them, so
		// a recycled row's buttons act on the record it currently shows.
		viewHolder.speakButton.setOnClickListener(new FavSpeakClickListener(this));
		
		viewHolder.shareButton.setTag(item);
		viewHolder.shareButton.setOnClickListener(new ShareClickListener2(this));
		
		viewHolder.copyButton.setTag(item);
		viewHolder.copyButton.setOnClickListener(new CopyClickListener2(this));
		
		viewHolder.deleteButton.setTag(item);
		viewHolder.deleteButton.setOnClickListener(new DeleteClickListener2(this));
		
		viewHolder.favButton.setTag(item);
		viewHolder.favButton.setOnClickListener(new FavoriteClickListener(this, viewHolder));
		
        return convertView;
	}
}
