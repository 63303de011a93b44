/*
 * Mutable holder for the enrollment values that each Libreriac2d operation reads: operator code,
 * app code, key, uuid and enrollment id. Integer.MIN_VALUE marks an int that was never set. The
 * four-argument constructor leaves only the id unset, and the no-argument one also leaves both
 * codes unset and both strings null.
 */
package com.calsara.libc2d;

public class DatosEnrolamiento implements Cloneable {

	private int idEnrolamiento;
	private int codigoOperador;
	private int codigoApp;
	private String clave;
	private String uuid;

	public DatosEnrolamiento() {
		this(Integer.MIN_VALUE, Integer.MIN_VALUE, null, null);
	}

	public DatosEnrolamiento(int codigoOperador, int codigoApp, String clave, String uuid) {
		this(codigoOperador, codigoApp, clave, uuid, Integer.MIN_VALUE);
	}

	public DatosEnrolamiento(int codigoOperador, int codigoApp, String clave, String uuid, int idEnrolamiento) {
		this.idEnrolamiento = idEnrolamiento;
		this.codigoOperador = codigoOperador;
		this.codigoApp = codigoApp;
		this.clave = clave;
		this.uuid = uuid;
	}

	/**
	 * Object.clone makes a shallow copy; the strings are shared, which is harmless because String
	 * is immutable. The class implements Cloneable, so super.clone does not throw here.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return (DatosEnrolamiento)super.clone();
	}

	public String getClave() {
		return clave;
	}

	public int getCodigoApp() {
		return codigoApp;
	}

	public int getCodigoOperador() {
		return codigoOperador;
	}

	public int getIdEnrolamiento() {
		return idEnrolamiento;
	}

	public String getUuid() {
		return uuid;
	}

	public void setClave(String clave) {
		this.clave = clave;
	}

	public void setCodigoApp(int codigoApp) {
		this.codigoApp = codigoApp;
	}

	public void setCodigoOperador(int codigoOperador) {
		this.codigoOperador = codigoOperador;
	}

	public void setIdEnrolamiento(int idEnrolamiento) {
		this.idEnrolamiento = idEnrolamiento;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
}
