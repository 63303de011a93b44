/*
 * Keeps process-wide settings in one instance that is created eagerly and reached through get().
 * The two waits are fixed in thousandths, at 1000 and 10000. The maximum signal time starts at 60,
 * and any caller can change it on the shared instance.
 */
package com.calsara.libc2d;

public class Config {

	private static final Config singleton = new Config();

	/**
	 * Multiplier that turns whole units into thousandths, so 1 * MIL is 1000 and 10 * MIL is
	 * 10000.
	 */
	private final int MIL = 1000; // milesimas
	private int maxTiempoSenial = 60;
	private final int milesimasEsperaVerificacionLocalizacion = 1 * MIL;
	private final int milesimasEsperaNuevaLocalizacion = 10 * MIL;

	private Config() {
	}

	public static Config get() {
		return Config.singleton;
	}

	public int getMaxTiempoSenial() {
		return this.maxTiempoSenial;
	}

	public int getMilesimasEsperaNuevaLocalizacion() {
		return this.milesimasEsperaNuevaLocalizacion;
	}

	public int getMilesimasEsperaVerificacionLocalizacion() {
		return this.milesimasEsperaVerificacionLocalizacion;
	}

	public void setMaxTiempoSenial(final int maxTiempoSenial) {
		this.maxTiempoSenial = maxTiempoSenial;
	}
}
