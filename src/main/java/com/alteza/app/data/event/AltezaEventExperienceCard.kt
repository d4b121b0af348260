package com.alteza.app.data.event

/**
 * 体验券倒计时结束
 */
class AltezaEventExperienceCard
