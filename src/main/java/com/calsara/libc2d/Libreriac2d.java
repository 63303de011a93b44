/*
 * Public entry point whose five main operations share one pattern. Each builds a
 * SecureRequestSigner from the operator code, app code and uuid through the shared ServiceFactory,
 * runs one signer step with the stored key, and wraps the outcome in a JSON object with
 * codResultado, msgResultado and data. SecureClientException and IllegalArgumentException never
 * escape these methods: each becomes a result object whose data is an empty string. The deprecated
 * overloads only repack loose arguments into DatosEnrolamiento and Usuario and delegate to them.
 */
package com.calsara.libc2d;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class Libreriac2d {

	private static final String TAG = Libreriac2d.class.getName();

	private final ServiceFactory factory = new ServiceFactory();

	/**
	 * The exception's code and message become codResultado and msgResultado. If a put fails, the
	 * error is logged and the partly filled object is still returned, so the caller never gets
	 * null.
	 */
	private JSONObject getResultado(SecureClientException e, Object data) {
		JSONObject resultado = new JSONObject();
		try {
			resultado.put("codResultado", e.code);
			resultado.put("msgResultado", e.getMessage());
			resultado.put("data", data);
		} catch (JSONException e2) {
			AppLogger.logThrowable(TAG, "No fue posible generar respuesta", e2);
		}
		return resultado;
	}

	/**
	 * Passes the stored enrollment id, widened to Long, the user and the key to
	 * createEnrollmentResponse, and returns the body it builds as data under OkActualizacion.
	 */
	public JSONObject actualizarEnrolamiento(Context contexto, DatosEnrolamiento datosEnrolamiento, Usuario usuario) {
		try {
			SecureRequestSigner requestSigner = (SecureRequestSigner) this.factory.createSigner(
					contexto,
					datosEnrolamiento.getCodigoOperador(),
					datosEnrolamiento.getCodigoApp(),
					datosEnrolamiento.getUuid());

			// If no id was set, this carries Integer.MIN_VALUE, that is -2147483648, rather than a
			// missing value.
			Long id_usuario = Long.valueOf(datosEnrolamiento.getIdEnrolamiento());
			String clave = datosEnrolamiento.getClave();

			JSONObject requestBody = requestSigner.createEnrollmentResponse(id_usuario, usuario, clave);
			return getResultado(ErrorMessage2.OkActualizacion, requestBody);
		} catch (SecureClientException e) {
			return getResultado(e, "");
		} catch (IllegalArgumentException e) {
			return getResultado(ErrorMessage2.DatosNoValidos, "");
		}
	}

	/**
	 * Calls changeKeyPassword with the stored key as the old one and nuevaClave as the new one,
	 * and success yields OkCambioClave with empty data. The caller's DatosEnrolamiento is not
	 * updated, so it still holds the old key afterwards.
	 */
	public JSONObject cambiarClave(Context contexto, DatosEnrolamiento datosEnrolamiento, String nuevaClave) {
		try {
			SecureRequestSigner requestSigner = (SecureRequestSigner) this.factory.createSigner(
					contexto,
					datosEnrolamiento.getCodigoOperador(),
					datosEnrolamiento.getCodigoApp(),
					datosEnrolamiento.getUuid());

			String claveAntigua = datosEnrolamiento.getClave();

			requestSigner.changeKeyPassword(claveAntigua, nuevaClave);
			return getResultado(ErrorMessage2.OkCambioClave, "");
		} catch (SecureClientException e) {
			return getResultado(e, "");
		} catch (IllegalArgumentException e) {
			return getResultado(ErrorMessage2.DatosNoValidos, "");
		}
	}

	/**
	 * Builds the registration body from the user and key through createRegistrationResponse. The
	 * enrollment id is not read here, so one left at Integer.MIN_VALUE has no effect.
	 */
	public JSONObject crearEnrolamiento(Context contexto, DatosEnrolamiento datosEnrolamiento, Usuario usuario) {
		try {
			SecureRequestSigner requestSigner = (SecureRequestSigner) this.factory.createSigner(
					contexto,
					datosEnrolamiento.getCodigoOperador(),
					datosEnrolamiento.getCodigoApp(),
					datosEnrolamiento.getUuid());

			String clave = datosEnrolamiento.getClave();

			JSONObject requestBody = requestSigner.createRegistrationResponse(usuario, clave);
			return getResultado(ErrorMessage2.OkEnrolamiento, requestBody);
		} catch (SecureClientException e) {
			return getResultado(e, "");
		} catch (IllegalArgumentException e) {
			return getResultado(ErrorMessage2.DatosNoValidos, "");
		}
	}

	/**
	 * Wraps contenido and ts in a C2dRequest, gets a JWS string from createAztecBitmap with the
	 * key, and runs it through C2dEncoder.encode. The data under OkGenerarC2d is that encoded
	 * string, not a JSON object.
	 */
	public JSONObject generarC2D(Context contexto, DatosEnrolamiento datosEnrolamiento, String contenido, long ts) {
		try {
			SecureRequestSigner requestSigner = (SecureRequestSigner) this.factory.createSigner(
					contexto,
					datosEnrolamiento.getCodigoOperador(),
					datosEnrolamiento.getCodigoApp(),
					datosEnrolamiento.getUuid());

			C2dRequest c2dRequest = new C2dRequest(contenido, ts);
			String clave = datosEnrolamiento.getClave();

			String jws = requestSigner.createAztecBitmap(c2dRequest, clave);
			String c2d = C2dEncoder.encode(jws);
			return getResultado(ErrorMessage2.OkGenerarC2d, c2d);
		} catch (SecureClientException e) {
			return getResultado(e, "");
		} catch (IllegalArgumentException e) {
			return getResultado(ErrorMessage2.DatosNoValidos, "");
		}
	}

	/**
	 * Passes the received jwsSolicitud and the key to createSolicitudResponse and returns the body
	 * it builds under OkSolicitudC2d.
	 */
	public JSONObject solicitudC2D(Context contexto, DatosEnrolamiento datosEnrolamiento, String jwsSolicitud) {
		try {
			SecureRequestSigner requestSigner = (SecureRequestSigner) this.factory.createSigner(
					contexto,
					datosEnrolamiento.getCodigoOperador(),
					datosEnrolamiento.getCodigoApp(),
					datosEnrolamiento.getUuid());

			String clave = datosEnrolamiento.getClave();

			JSONObject requestBody = requestSigner.createSolicitudResponse(jwsSolicitud, clave);
			return getResultado(ErrorMessage2.OkSolicitudC2d, requestBody);
		} catch (SecureClientException e) {
			return getResultado(e, "");
		} catch (IllegalArgumentException e) {
			return getResultado(ErrorMessage2.DatosNoValidos, "");
		}
	}

	/**
	 * The Integer arguments are unboxed into int constructor parameters, so a null code or id
	 * throws NullPointerException here, before the delegate's try block can catch anything.
	 */
	@Deprecated
	public JSONObject actualizarEnrolamiento(
			Integer idEnrolamiento,
			Integer codigoOperador,
			Integer codigoApp,
			String clave,
			String uuid,
			String correo,
			String rut,
			String nombres,
			String apellidos,
			String numeroCelular,
			Context contexto) {

		return this.actualizarEnrolamiento(
				contexto,
				new DatosEnrolamiento(codigoOperador, codigoApp, clave, uuid, idEnrolamiento),
				new Usuario(correo, rut, nombres, apellidos, numeroCelular));
	}

	/**
	 * Here uuid comes before clave, while the other deprecated overloads take clave before uuid.
	 */
	@Deprecated
	public JSONObject cambiarClave(Integer codigoOperador, Integer codigoApp, String uuid, String clave, String nuevaClave, Context contexto) {
		return this.cambiarClave(
				contexto,
				new DatosEnrolamiento(codigoOperador, codigoApp, clave, uuid),
				nuevaClave);
	}

	@Deprecated
	public JSONObject crearEnrolamiento(
			Integer codigoOperador,
			Integer codigoApp,
			String clave,
			String uuid,
			String correo,
			String rut,
			String nombres,
			String apellidos,
			String numeroCelular,
			Context contexto) {

		return this.crearEnrolamiento(
				contexto,
				new DatosEnrolamiento(codigoOperador, codigoApp, clave, uuid),
				new Usuario(correo, rut, nombres, apellidos, numeroCelular));
	}

	@Deprecated
	public JSONObject solicitudC2D(Integer codigoOperador, Integer codigoApp, String clave, String uuid, String jwsSolicitud, Context contexto) {
		return this.solicitudC2D(
				contexto,
				new DatosEnrolamiento(codigoOperador, codigoApp, clave, uuid),
				jwsSolicitud);
	}

	/**
	 * Same layout and logging as the exception-based overload, but the code and message come from
	 * a fixed outcome constant.
	 */
	private JSONObject getResultado(ErrorMessage2 errorMessage2, Object data) {
		JSONObject resultado = new JSONObject();
		try {
			resultado.put("codResultado", errorMessage2.code);
			resultado.put("msgResultado", errorMessage2.message);
			resultado.put("data", data);
		} catch (JSONException e) {
			AppLogger.logThrowable(TAG, "No fue posible generar respuesta", e);
		}
		return resultado;
	}

	/**
	 * Stamps the request with the current wall-clock time in milliseconds; the newer overload lets
	 * the caller pass ts.
	 */
	@Deprecated
	public JSONObject generarC2D(Integer codigoOperador, Integer codigoApp, String clave, String uuid, String contenido, Context context) {
		return this.generarC2D(
				context,
				new DatosEnrolamiento(codigoOperador, codigoApp, clave, uuid),
				contenido,
				System.currentTimeMillis());
	}
}
