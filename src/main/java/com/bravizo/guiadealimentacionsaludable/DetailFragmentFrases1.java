/*
 * Shows one entry of the first content list in detail: a title, two text blocks and an image, all
 * read from parallel string-array resources at one shared index. getInstance stores that index in
 * the fragment arguments. onCreateView inflates the detail layout and keeps references to its
 * views. onStart reads the index back and passes it to actualizarVista, which fills the views and
 * wires the share button. The views must already exist when actualizarVista runs, and the
 * lifecycle order of onCreateView before onStart ensures this.
 */
package com.bravizo.guiadealimentacionsaludable;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

public class DetailFragmentFrases1 extends Fragment {

    /**
     * -1 means no position is held; onStart only uses this value when there are no arguments and
     * it is not -1.
     */
    private int posActual = -1;

    /**
     * The same key is used for the arguments bundle and for the saved instance state.
     */
    private static final String POSICION = "frase1";

    private TextView txttitulo, txtsubtitulo, txtcontenido1, txtcontenido2;
    private String direccionUrl;
    private ImageView imagenContenido;
    private ImageButton botonCompartir;

    /**
     * The factory keeps the index in the arguments rather than in a constructor, so the fragment
     * manager restores it when it re-creates the fragment.
     */
    public static DetailFragmentFrases1 getInstance(int posicion){

        DetailFragmentFrases1 frases1 = new DetailFragmentFrases1();
        Bundle args = new Bundle();
        args.putInt(POSICION, posicion);
        frases1.setArguments(args);
        return frases1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View vista = inflater.inflate(R.layout.fragment_detail, container, false);

        txttitulo = vista.findViewById(R.id.string_titulo);
        txtcontenido1 = vista.findViewById(R.id.string_contenido_1);
        txtcontenido2 = vista.findViewById(R.id.string_contenido_2);

        botonCompartir = vista.findViewById(R.id.btn_compartir);
        imagenContenido = vista.findViewById(R.id.imagen_a_cargar);

        return vista;
    }

    @Override
    public void onStart() {
        super.onStart();

        Bundle datos = getArguments();
        if (datos != null){
            // Bundle.getInt returns 0 when the key is missing, so an arguments bundle without it
            // shows the first entry.
            actualizarVista(datos.getInt(POSICION));
        }else{
            if (posActual!= -1){
                actualizarVista(posActual);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(POSICION, posActual);
    }

    public void actualizarVista(final int fras1){

        String[] titulos = getResources().getStringArray(R.array.titulosLista1);
        final String[] textoContenido1 = getResources().getStringArray(R.array.contenido1Lista1);
        final String[] textoContenido2 = getResources().getStringArray(R.array.contenido2Lista1);
        final String[] imagenes = getResources().getStringArray(R.array.imagenesLista1);

        // The listener captures the arrays and the index, so sharing sends the entry the views
        // show. Each call replaces any earlier listener on the button.
        botonCompartir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animacion = AnimationUtils.loadAnimation(getContext(), R.anim.zoom_out);
                botonCompartir.startAnimation(animacion);

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                // The shared text runs: share header, first block, second block, download header,
                // app link, with a blank line between each part.
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.encabezado_compartir)+"\n\n"+
                        textoContenido1[fras1]+"\n\n"+textoContenido2[fras1]+"\n\n"+
                        getString(R.string.encabezado_descargar_app)+"\n\n"+getString(R.string.url_app));
                startActivity(intent);
            }
        });

        txttitulo.setText(titulos[fras1]);
        txtcontenido1.setText(textoContenido1[fras1]);
        txtcontenido2.setText(textoContenido2[fras1]);
        direccionUrl = imagenes[fras1];

        // Picasso loads the image string from the same index into the image view asynchronously.
        Picasso.with(getContext()).load(direccionUrl).into(imagenContenido);
    }
}
