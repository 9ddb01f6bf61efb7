package com.syvadex.elkoujina;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;

import java.io.ByteArrayInputStream;

/**
 * Extends the default binding of the French and Arabic words with a picture decoded from the
 * "img" blob.
 */
public class LexCursorAdapter extends SimpleCursorAdapter{

	public LexCursorAdapter(Context context,int layout, Cursor c,
			String[] from, int[] to) {
		super(context, layout, c, from, to);
	}
	
	@Override
	public void bindView(View view,Context context,Cursor cursor){
		ImageView img=(ImageView)view.findViewById(R.id.lexphoto);
		byte[] byteImg=cursor.getBlob(cursor.getColumnIndex("img"));
		// An undecodable blob gives null, which leaves the image view empty.
		Bitmap mBitmap=BitmapFactory.decodeStream(new ByteArrayInputStream(byteImg));
		img.setImageBitmap(mBitmap);
		super.bindView(view, context, cursor);
	}
}
