/*
 * Turns a list of ListInformation into rows of the list_elements layout. Only each item's title,
 * subtitle and icon id are put into a row.
 */
package com.bravizo.guiadealimentacionsaludable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravizo.guiadealimentacionsaludable.R;
import com.bravizo.guiadealimentacionsaludable.modelo.ListInformation;

import java.util.List;

public class ListAdapter extends ArrayAdapter<ListInformation> {

    public ListAdapter(Context context, List<ListInformation> item){
        super(context, R.layout.list_elements,item);
    }

    public View getView(int position, View convertView, ViewGroup parent){

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Every call inflates a new row instead of reusing convertView. Passing no root leaves it
        // to the ListView to attach the row it gets back.
        View item = inflater.inflate(R.layout.list_elements,null);

        TextView titulo = item.findViewById(R.id.txt_titulo);

        TextView subtitulo = item.findViewById(R.id.txt_subtitulo);

        ImageView imagen = item.findViewById(R.id.image_lista);

        // position indexes the list given to the constructor, so rows keep the order in which the
        // fragment added the items.
        titulo.setText(getItem(position).getTitulo());

        subtitulo.setText(getItem(position).getSubtitulo());

        imagen.setImageResource(getItem(position).getIcono());

        return (item);

    }
}
