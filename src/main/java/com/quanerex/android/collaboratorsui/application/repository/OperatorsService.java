/*
 * Retrofit interface for the operators form endpoints. Each method returns an RxJava Single that
 * sends no request until it is subscribed, then emits one parsed response or an error.
 * getScopeTree reads the role form as a ScopeTreeDTO. The three save calls each send a JSONObject
 * body and map the reply to SaveRoleResponseDTO. Every method carries @AuthRequired.
 */
package com.quanerex.android.collaboratorsui.application.repository;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.collaboratorsui.application.dto.ScopeTreeDTO;
import com.quanerex.android.collaboratorsui.application.dto.SaveRoleResponseDTO;

import io.reactivex.Single;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface OperatorsService {

    @AuthRequired
    @GET("operators/form/role")
    Single<ScopeTreeDTO> getScopeTree(
            @Query(value = "caller.id") final String callerId,
            @Query(value = "operator.id") final String operatorId,
            @Query(value = "email") final String email,
            @Query(value = "email_hash") final String emailHash,
            @Query(value = "role_id") final String roleId,
            @Query(value = "operator_id") final String operatorIdParam,
            @Query(value = "creator_operator_id") final String creatorOperatorIdParam);

    /**
     * This PUT and createRoleAndSendInvitation's POST share the path operators/form, so only the
     * HTTP method tells the server which action is meant. updateRole instead uses PUT on
     * operators/form/role, and all three pass the access token as a query parameter.
     */
    @AuthRequired
    @PUT("operators/form")
    Single<SaveRoleResponseDTO> createRoleForExistingCollaborator(
            @Query(value = "caller.id") final String callerId,
            @Query(value = "operator.id") final String operatorId,
            @Query(value = "access_token") final String accessToken,
            @Body JSONObject jsonObject);

    @AuthRequired
    @PUT("operators/form/role")
    Single<SaveRoleResponseDTO> updateRole(
            @Query(value = "caller.id") final String callerId,
            @Query(value = "operator.id") final String operatorId,
            @Query(value = "access_token") final String accessToken,
            @Body JSONObject jsonObject);

    @AuthRequired
    @POST("operators/form")
    Single<SaveRoleResponseDTO> createRoleAndSendInvitation(
            @Query(value = "caller.id") final String callerId,
            @Query(value = "operator.id") final String operatorId,
            @Query(value = "access_token") final String accessToken,
            @Body JSONObject jsonObject);
}
