/*
 * Binds recipe rows to list items. SimpleCursorAdapter fills the text views from the from/to
 * columns. On top of that, the "image" blob is decoded into the photo view, and the integer
 * "compl" column picks a difficulty drawable.
 */
package com.syvadex.elkoujina;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;

import java.io.ByteArrayInputStream;

public class RecepiesCursorAdapter extends SimpleCursorAdapter{

	private Context _context;
	/**
	 * The cursor passed at construction; bindView reads image and compl through it and uses the
	 * bound cursor's column indexes.
	 */
	private Cursor _cursor;
	
	
	public RecepiesCursorAdapter(Context context,int layout, Cursor c,
			String[] from, int[] to) {
		super(context, layout, c, from, to);
		 
		_cursor=c;
		_context=context; 
	}
	
	@Override
	public void bindView(View view,Context context,Cursor cursor){
		ImageView diff=(ImageView)view.findViewById(R.id.recepiedif);
		ImageView img=(ImageView)view.findViewById(R.id.recepiephoto);
		byte[] byteImg=_cursor.getBlob(cursor.getColumnIndex("image"));
		ByteArrayInputStream Imagestream=new ByteArrayInputStream(byteImg);
		// decodeStream returns null for bytes that are not an image, so the ImageView is left
		// without a bitmap.
		Bitmap mBitmap=BitmapFactory.decodeStream(Imagestream);
		img.setImageBitmap(mBitmap);
		/* difficulty level 1..5 */
		int com=_cursor.getInt(cursor.getColumnIndex("compl"));
		// Any value outside 1 to 5 sets nothing, so the view keeps whatever drawable it already
		// had.
		switch (com) {
        case 1:
            diff.setImageResource(R.drawable.dif1);
            break;
        case 2:
            diff.setImageResource(R.drawable.dif2);
            break;
        case 3:
            diff.setImageResource(R.drawable.dif3);
            break;
        case 4:
            diff.setImageResource(R.drawable.dif4);
            break;
        case 5:
            diff.setImageResource(R.drawable.dif5);
            break;
    }
	// The superclass then writes the mapped text columns into their views.
	super.bindView(view, context, cursor);
	}
}
