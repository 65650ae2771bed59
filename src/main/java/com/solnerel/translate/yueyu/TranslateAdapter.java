/*
 * List adapter for the translation page that renders each TranslationRecord into an item_fanyi row
 * with five action buttons. getView reuses a recycled row and its TranslateItemHolder tag, or
 * inflates a new row and caches its views. It then fills the texts and sets the star icon from fav
 * and the word icon from mode. Each button gets the record as its tag and a fresh listener that
 * reads that tag and acts through the host fragment. The delete listener also captures the bound
 * position, and the favorite listener the holder.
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

public class TranslateAdapter extends ArrayAdapter<TranslationRecord>
{
	/**
	 * Fragment that the listeners call for messages, database changes and the records list.
	 */
	final TranslateFragment host;
	public TranslateAdapter(TranslateFragment homeFragment,Activity activity,
			List<TranslationRecord> objects)
	{
		super(activity,0,objects);
		this.host = homeFragment;
	}
	@Override
	public View getView(int position, View convertView,ViewGroup parent)
	{
		TranslateItemHolder viewHolder = null;
		
		// Null means no recycled row is available; a recycled row's tag already holds its holder.
		if(convertView == null){
			Activity activity =(Activity)this.getContext();
			LayoutInflater inflater = activity.getLayoutInflater();
			convertView = inflater.inflate(R.layout.item_fanyi, null);
			viewHolder  = new TranslateItemHolder();
			viewHolder.sourceView = (TextView)convertView.findViewById(R.id.source);
			viewHolder.resultView = (TextView)convertView.findViewById(R.id.result);
			viewHolder.shareButton=(LinearLayout) convertView.findViewById(R.id.btn_share);
			viewHolder.favButton=(LinearLayout) convertView.findViewById(R.id.btn_fav);
			viewHolder.speakButton=(LinearLayout) convertView.findViewById(R.id.btn_speak);
			viewHolder.copyButton=(LinearLayout) convertView.findViewById(R.id.btn_copy);
			viewHolder.deleteButton=(LinearLayout) convertView.findViewById(R.id.btn_del);
			viewHolder.favIcon = (ImageView) convertView.findViewById(R.id.fav);
			viewHolder.wordIcon = (ImageView) convertView.findViewById(R.id.img_word);			
			convertView.setTag(viewHolder);
		}else{			
			viewHolder = (TranslateItemHolder)convertView.getTag();
		}
		TranslationRecord item =getItem(position);
		
		viewHolder.sourceView.setText(item.getSource()); 
        viewHolder.resultView.setText(item.getResult());
        
        // fav 0 shows ico_star and any other value shows ico_star_p, matching the 0/1 toggle in
        // FavClickListener.
        if(item.getFav()==0)
        viewHolder.favIcon.setImageResource(R.drawable.ico_star);
        else
        viewHolder.favIcon.setImageResource(R.drawable.ico_star_p);
        
        // mode 1 shows ico_word_yue; every other mode shows ico_word_pu.
        if(item.getMode()==1)
        viewHolder.wordIcon.setImageResource(R.drawable.ico_word_yue);
        else
        viewHolder.wordIcon.setImageResource(R.drawable.ico_word_pu);        
        
		
        
		//设置按钮的点击监听事件
		viewHolder.speakButton.setTag(item);
		// Listeners are replaced on each bind, so a recycled row's buttons act on the record now
		// at this position.
		viewHolder.speakButton.setOnClickListener(new SpeakClickListener(this));
		
		viewHolder.shareButton.setTag(item);
		viewHolder.shareButton.setOnClickListener(new ShareClickListener(this));
		
		viewHolder.copyButton.setTag(item);
		viewHolder.copyButton.setOnClickListener(new CopyClickListener(this));
		
		viewHolder.deleteButton.setTag(item);
		// The position is fixed at bind time; after a delete, notifyDataSetChanged rebinds the
		// visible rows, which creates listeners with the new positions.
		viewHolder.deleteButton.setOnClickListener(new DeleteClickListener(this,position));
		
		viewHolder.favButton.setTag(item);
		// With the holder, a favorite click can swap this row's star icon without refreshing the
		// whole list.
		viewHolder.favButton.setOnClickListener(new FavClickListener(this,viewHolder));
		
        return convertView;
	}
}
