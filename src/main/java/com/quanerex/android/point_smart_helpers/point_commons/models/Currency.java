/*
 * Describes a currency as a serializable bean: its id, description, symbol, number of decimal
 * places, and decimal and thousands separator characters. Values come either through setters or
 * through one of three constructors. The getters return the separators boxed as Character.
 * toString builds a readable summary and passes the last value and the closing bracket to
 * ToStringHelper.
 */
package com.quanerex.android.point_smart_helpers.point_commons.models;

import java.io.Serializable;

import unnamed.ToStringHelper;

public class Currency implements Serializable {


	private String id;
	

	private String description;

	
	private String symbol;
	
	private int decimalPlaces;
	
	private char decimalSeparator;
	
	private char thousandsSeparator;
	
	
	public Currency(){}


	public int getDecimalPlaces() {
		return decimalPlaces;
	}


	/**
	 * The char is autoboxed, so the result is never null. When no separator was set, it returns
	 * the char zero.
	 */
	public Character getDecimalSeparator() {
		return decimalSeparator;
	}


	public String getDescription() {
		return description;
	}


	public String getId() {
		return id;
	}


	public String getSymbol() {
		return symbol;
	}


	public Character getThousandsSeparator() {
		return thousandsSeparator;
	}


	public void setDecimalPlaces(int decimalPlaces) {
		this.decimalPlaces = decimalPlaces;
	}



	public void setDecimalSeparator(char decimalSeparator) {
		this.decimalSeparator = decimalSeparator;
	}


	public void setDescription(String description) {
		this.description = description;
	}


	public void setId(String id) {
		this.id = id;
	}


	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}


	public void setThousandsSeparator(char thousandsSeparator) {
		this.thousandsSeparator = thousandsSeparator;
	}


	@Override
	public String toString() {
		// The summary lists id, description, symbol and decimalPlaces, but leaves out both
		// separators.
		StringBuilder builder = new StringBuilder("Currency [id=").append(id).append(", description=")
				.append(description).append(", symbol=").append(symbol).append(", decimalPlaces=");
		return ToStringHelper.appendAndBuild(decimalPlaces, "]", builder);
	}


	public Currency(String id, String description, String symbol,
			int decimalPlaces, char decimalSeparator, char thousandsSeparator) {
		super();
		this.id = id;
		this.description = description;
		this.symbol = symbol;
		this.decimalPlaces = decimalPlaces;
		this.decimalSeparator = decimalSeparator;
		this.thousandsSeparator = thousandsSeparator;
	}

	/**
	 * Leaves the other fields at their Java defaults: description is null, decimalPlaces is 0, and
	 * both separators are the char zero.
	 */
	public Currency(String id, String symbol) {
		super();
		this.id = id;
		this.symbol = symbol;
	}
}
