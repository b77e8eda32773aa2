[
  {"link": "https://recompensas.example/r/1", "token": "a1b2c3", "date": "15/12/2026", "descripcion": "25 spins"},
  {"link": "https://recompensas.example/r/2", "token": "d4e5f6", "date": "15/12/2026", "descripcion": "2 millones de monedas"},
  {"link": "https://recompensas.example/r/3", "token": "g7h8i9", "date": "16/12/2026", "descripcion": "10 spins"}
]
