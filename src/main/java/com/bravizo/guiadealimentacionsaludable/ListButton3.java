/*
 * Shows a list built from parallel resource arrays and reports taps to the host activity. onAttach
 * stores the host as the IFraseSeleccionada3 callback. onCreateView builds one ListInformation per
 * title and binds them to a ListAdapter. The click listener sends the tapped position back through
 * that callback.
 */
package com.bravizo.guiadealimentacionsaludable;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.bravizo.guiadealimentacionsaludable.adapter.ListAdapter;
import com.bravizo.guiadealimentacionsaludable.modelo.ListInformation;

import java.util.ArrayList;

public class ListButton3 extends Fragment {

    private ListView lista;
    private IFraseSeleccionada3 implementacion;
    private ArrayList<ListInformation> listItems;

    public ListButton3() {
        // Required empty public constructor
    }

    // INTERFACE
    public interface IFraseSeleccionada3{
        /**
         * Gets the tapped row's index, which is the same index i into the Lista3 resource arrays
         * because rows are added in array order.
         */
        void fraseSeleccionada3(int posicion);
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        // The attaching context must be the activity that implements the callback. Otherwise the
        // cast fails and is rethrown with a message that names that context.
        try{
            implementacion=(IFraseSeleccionada3)context;

        }catch (ClassCastException e){
            throw new ClassCastException(context.toString()+ "debe implementar IFraseSeleccionada3.");

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_list, container, false);

        String[] titulos = getResources().getStringArray(R.array.titulosLista3);
        String[] subtitulos = getResources().getStringArray(R.array.subtitulosLista3);
        String[] contenido1 = getResources().getStringArray(R.array.contenido1Lista3);
        String[] contenido2 = getResources().getStringArray(R.array.contenido2Lista3);
        String[] imagenes = getResources().getStringArray(R.array.imagenesLista3);
        TypedArray iconos = getResources().obtainTypedArray(R.array.iconosLista3);

        listItems = new ArrayList<>();

        // The length of titulos sets the row count, so each other Lista3 array, the icon array
        // included, needs at least as many entries or this loop throws
        // ArrayIndexOutOfBoundsException. getResourceId returns 0 for an icon entry that is not a
        // resource.
        for (int i=0; i<titulos.length; i++){
            listItems.add(new ListInformation(titulos[i],subtitulos[i],contenido1[i],contenido2[i],imagenes[i],iconos.getResourceId(i,0)));
        }
        // The TypedArray is recycled only after the loop, because getResourceId reads from it, and
        // it must not be used afterwards.
        iconos.recycle();

        ListAdapter adapter = new ListAdapter(getContext(),listItems);

        lista = view.findViewById(R.id.ListaFrases);
        lista.setAdapter(adapter);

        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Mostrar anuncio intersticial AdMob
                HomeFragment.MostrarIntersticialContador();
                implementacion.fraseSeleccionada3(position);

            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, so it comes back each time this fragment returns to
        // the foreground.
        getActivity().setTitle(R.string.titulo_encabezado_contenido3);
    }

}
