/*
 * Stand-in for the C2D library's result table (com.calsara.libc2d, only partly in the tree, served by
 * no registry): the code and message that Libreriac2d writes as codResultado/msgResultado. Only the
 * entries that Libreriac2d and this stand-in report are here; the codes are this stand-in's own.
 */
package com.calsara.libc2d;

public enum ErrorMessage2 {
    OkEnrolamiento(0, "Enrolamiento realizado"),
    OkActualizacion(0, "Enrolamiento actualizado"),
    OkCambioClave(0, "Clave cambiada"),
    OkSolicitudC2d(0, "Solicitud C2D generada"),
    OkGenerarC2d(0, "C2D generado"),
    DatosNoValidos(1, "Datos no validos"),
    ServicioNoDisponible(2, "Servicio de firma no disponible");

    public final int code;
    public final String message;

    ErrorMessage2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
