/*
 * Declares Retrofit endpoints to create, update and delete a note on one activity, addressed by
 * site, user and activity ids in the path. Update and delete also need the note id, and create and
 * update send a NoteRequest body. All three return Completable and send the product id in the
 * X-Product-ID header.
 */
package com.mercadopago.activitiesdetail.service;

import com.mercadopago.activitiesdetail.vo.request.NoteRequest;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface NoteService {

    @POST("/mpac/v1/{siteId}/users/{userId}/activities/{activityId}/notes")
    Completable createNote(
            @Path("siteId") String siteId,
            @Path("userId") String userId,
            @Path("activityId") String activityId,
            @Body NoteRequest noteRequest,
            @Header("X-Product-ID") final String productId);

    @PUT("/mpac/v1/{siteId}/users/{userId}/activities/{activityId}/notes/{noteId}")
    Completable updateNote(
            @Path("siteId") String siteId,
            @Path("userId") String userId,
            @Path("activityId") String activityId,
            @Path("noteId") String noteId,
            @Body NoteRequest noteRequest,
            @Header("X-Product-ID") final String productId);

    /**
     * Delete sends no body; the note is identified only by the path ids.
     */
    @DELETE("/mpac/v1/{siteId}/users/{userId}/activities/{activityId}/notes/{noteId}")
    Completable deleteNote(
            @Path("siteId") String siteId,
            @Path("userId") String userId,
            @Path("activityId") String activityId,
            @Path("noteId") String noteId,
            @Header("X-Product-ID") final String productId);
}
