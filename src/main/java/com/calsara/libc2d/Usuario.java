/*
 * Holds the five user strings that Libreriac2d passes to the signer when creating or updating an
 * enrollment, with a getter and a setter for each. Nothing is checked, so any field may be null or
 * empty.
 */
package com.calsara.libc2d;

public class Usuario {

	private String apellidos;
	private String correo;
	private String nombres;
	private String numeroCelular;
	private String rut;

	/**
	 * Leaves every field null until the setters fill it.
	 */
	public Usuario() {

	}

	/**
	 * The parameter order differs from the field order: correo comes first and apellidos fourth,
	 * matching the order used by the deprecated Libreriac2d overloads that call it.
	 */
	public Usuario(String correo, String rut, String nombres, String apellidos, String numeroCelular) {
		this.correo = correo;
		this.rut = rut;
		this.nombres = nombres;
		this.apellidos = apellidos;
		this.numeroCelular = numeroCelular;
	}

	public String getApellidos() {
		return this.apellidos;
	}

	public String getCorreo() {
		return this.correo;
	}

	public String getNombres() {
		return this.nombres;
	}

	public String getNumeroCelular() {
		return this.numeroCelular;
	}

	public String getRut() {
		return this.rut;
	}

	public void setApellidos(String apellidos) {
		this.apellidos = apellidos;
	}

	public void setCorreo(String correo) {
		this.correo = correo;
	}

	public void setNombres(String nombres) {
		this.nombres = nombres;
	}

	public void setNumeroCelular(String numeroCelular) {
		this.numeroCelular = numeroCelular;
	}

	public void setRut(String rut) {
		this.rut = rut;
	}
}
