/*
 * Immutable group of account options: a group name, a numeric group id and a list of Action
 * entries. Instances come only from the nested Builder, since the constructor is private. Each
 * Builder setter returns the builder for chaining, and build() reads its current values. Unset
 * fields stay null, and the actions list is shared, not copied.
 */
package com.mercadopago.dto;

import com.mercadopago.sdk.dto.Action;

import java.io.Serializable;
import java.util.List;

public class MyAccountOption implements Serializable {

    public final String groupName;
    public final Integer groupId;
    public final List<Action> actions;

    private MyAccountOption(Builder builder){
        this.groupName = builder.groupName;
        this.groupId = builder.groupId;
        this.actions = builder.actions;
    }

    public static class Builder{

        private String groupName;
        private Integer groupId;
        private List<Action> actions;

        public Builder() {
        }

        public Builder setGroupName(String groupName){
            this.groupName = groupName;
            return this;
        }

        public Builder setGroupId(Integer groupId){
            this.groupId = groupId;
            return this;
        }

        public Builder setActions(List<Action> actions){
            this.actions = actions;
            return this;
        }

        public MyAccountOption build(){
            return new MyAccountOption(this);
        }

    }
}
