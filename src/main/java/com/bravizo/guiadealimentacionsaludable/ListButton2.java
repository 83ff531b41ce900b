/*
 * Builds the list for the second content section from the ...Lista2 string arrays and an icon
 * array, then forwards row taps to the host activity. The host is cast to IFraseSeleccionada2 in
 * onAttach. Rows are built in onCreateView, one ListInformation per title index, and shown through
 * ListAdapter. Each tap calls HomeFragment.MostrarIntersticialContador and then fraseSeleccionada2
 * with the row position. onResume resets the activity title to the second section's heading.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bravizo.guiadealimentacionsaludable.adapter.ListAdapter;
import com.bravizo.guiadealimentacionsaludable.modelo.ListInformation;

import java.util.ArrayList;

public class ListButton2 extends Fragment {
    private ListView lista;
    private ArrayList<ListInformation> listItems;
    private IFraseSeleccionada2 implementacion;

    /**
     * This is the callback the host implements to learn which row was tapped.
     */
    public interface IFraseSeleccionada2{
        public void fraseSeleccionada2(int posicion);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement the interface, the ClassCastException is rethrown
            // with a message that names the host.
            implementacion = (IFraseSeleccionada2) context;
        } catch (ClassCastException ex) {
            throw new ClassCastException(context.toString()
                    + "debe implementar IFraseSeleccionada2.");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View vista = inflater.inflate(R.layout.fragment_list, container, false);

        String[] titulos = getResources().getStringArray(R.array.titulosLista2);
        String[] subtitulos = getResources().getStringArray(R.array.subtitulosLista2);
        String[] contenido1 = getResources().getStringArray(R.array.contenido1Lista2);
        String[] contenido2 = getResources().getStringArray(R.array.contenido2Lista2);
        String[] imagenes = getResources().getStringArray(R.array.imagenesLista2);
        TypedArray iconos = getResources().obtainTypedArray(R.array.iconosLista2);


        listItems = new ArrayList<>();

        // The title array's length drives the loop. If any parallel array or the icon array has
        // fewer entries, indexing at that position throws.
        for(int x=0; x<titulos.length; x++){
            // An icon entry that is not a resource reference yields 0 from getResourceId.
            listItems.add(new ListInformation(titulos[x],subtitulos[x],contenido1[x],
                    contenido2[x], imagenes[x],iconos.getResourceId(x,0)));
        }
        // Recycling releases the TypedArray once the loop has read all icon ids.
        iconos.recycle();

        ListAdapter adapter = new ListAdapter(getContext(), listItems);
        lista = vista.findViewById(R.id.ListaFrases);
        lista.setAdapter(adapter);

        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int posicion, long id) {

                // The static call happens first, and the host hears about the selection only after
                // it returns.
                HomeFragment.MostrarIntersticialContador();
                implementacion.fraseSeleccionada2(posicion);
            }
        });

        return vista;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume sets the title again, so it is restored whenever this list comes back into
        // view.
        getActivity().setTitle(R.string.titulo_encabezado_contenido2);
    }

}
