package com.bravizo.guiadealimentacionsaludable.modelo;

/**
 * One entry of lists 1 to 3: the texts and image address of its detail screen, and the icon of its
 * row.
 */
public class ListInformation {

    private String titulo, subtitulo, contenido1, contenido2, imagen;
    private int icono;

    /**
     * The arguments are stored as given, with no check, so null texts stay null.
     */
    public ListInformation(String titulo, String subtitulo, String contenido1, String contenido2,
                           String imagen, int icono) {
        this.titulo = titulo;
        this.subtitulo = subtitulo;
        this.contenido1 = contenido1;
        this.contenido2 = contenido2;
        this.imagen = imagen;
        this.icono = icono;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getSubtitulo() {
        return subtitulo;
    }

    public int getIcono() {
        return icono;
    }
}
