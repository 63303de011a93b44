package com.quanerex.android.cash_rails.commons.data.remote.model.component

// The models of this package stand under two names: the files are named with a "2" that some
// declarations carry and others don't, and the models that use them name either. Each alias joins
// the name that callers use to the one class declared.

typealias ImageApiModel2 = ImageApiModel

typealias InstructionApiModel2 = InstructionApiModel

typealias DataApiModel2 = DataApiModel

typealias LinkApiModel2 = LinkApiModel

typealias ReferenceApiModel = ReferenceApiModel2

typealias ActionApiModel = ActionApiModel2

typealias MessageApiModel = MessageApiModel2

typealias ScheduleApiModel = ScheduleApiModel2

typealias ButtonApiModel = ButtonApiModel2
