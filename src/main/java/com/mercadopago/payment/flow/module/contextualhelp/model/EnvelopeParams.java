/*
 * Serializable envelope pairing an Entity with a ProblemParam. Each part has a getter and a
 * setter, and toString embeds the toString output of both, which includes "null" when either is
 * unset.
 */
package com.mercadopago.payment.flow.module.contextualhelp.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class EnvelopeParams {

    private Entity entity;
    private ProblemParam problem;

    public Entity getEntity() {
        return entity;
    }

    public void setEntity(Entity entity) {
        this.entity = entity;
    }

    public ProblemParam getProblem() {
        return problem;
    }

    public void setProblem(ProblemParam problem) {
        this.problem = problem;
    }

    @Override
    public String toString() {
        return "EnvelopeParams{" +
                "entity=" + entity +
                ", problem=" + problem +
                '}';
    }
}
